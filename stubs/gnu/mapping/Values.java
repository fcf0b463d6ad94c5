// Stand-in for Kawa's gnu.mapping.Values: only the empty result.
package gnu.mapping;

/** The result of a call that returns no value. */
public class Values {
  public static final Values empty = new Values();
}
