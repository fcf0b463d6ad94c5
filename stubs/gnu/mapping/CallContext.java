// Stand-in for Kawa's gnu.mapping.CallContext: only the fields that match and apply use.
package gnu.mapping;

/** What a successful matchN records for the applyN that follows. */
public class CallContext {
  public Object proc;
  public int pc;
  public Object value1, value2, value3, value4;
}
