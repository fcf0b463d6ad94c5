// Stand-in for Kawa's gnu.expr.ModuleBody: only the matchN/applyN pairs that the frame overrides.
package gnu.expr;

import gnu.mapping.CallContext;

/** A compiled module whose procedures a ModuleMethod reaches by selector and argument count. */
public abstract class ModuleBody {
  /** What matchN answers for a selector it does not accept with that many arguments. */
  public static final int NO_MATCH = -1;

  public Object apply0(ModuleMethod method) throws Throwable {
    throw unhandled(method, 0);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    throw unhandled(method, 1);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    throw unhandled(method, 2);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
      throws Throwable {
    throw unhandled(method, 4);
  }

  public int match0(ModuleMethod method, CallContext ctx) {
    return NO_MATCH;
  }

  public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
    return NO_MATCH;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx) {
    return NO_MATCH;
  }

  public int match4(
      ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    return NO_MATCH;
  }

  static IllegalArgumentException unhandled(ModuleMethod method, int argCount) {
    return new IllegalArgumentException(
        "selector " + method.selector + " takes no call with " + argCount + " arguments");
  }
}
