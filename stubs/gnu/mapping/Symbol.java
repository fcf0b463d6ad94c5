// Stand-in for Kawa's gnu.mapping.Symbol: only what the frame and Screen1 call.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

/** An interned name: one instance per name, so a Symbol can key a map. */
public class Symbol {
  /**
   * Names have no namespace here, unlike Kawa's Symbol.
   */
  private static final ConcurrentHashMap<String, Symbol> table = new ConcurrentHashMap<>();
  private final String name;

  private Symbol(String name) {
    this.name = name;
  }

  /** The one Symbol named {@code name}. */
  public static Symbol valueOf(String name) {
    return table.computeIfAbsent(name, Symbol::new);
  }

  public String getName() {
    return name;
  }

  public String toString() {
    return name;
  }
}
