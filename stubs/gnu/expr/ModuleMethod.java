// Stand-in for Kawa's gnu.expr.ModuleMethod: only what the frame and Screen1 call.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

/** A procedure of a ModuleBody, named by its selector. */
public class ModuleMethod {
  /** matchN's answer for a bad first argument; each later argument is one higher. */
  public static final int NO_MATCH_BAD_TYPE = -786431;

  final ModuleBody module;
  public final int selector;
  final Object name;

  public ModuleMethod(ModuleBody module, int selector, Object name) {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  /** Calls the procedure with args once the module's matchN accepts them. */
  public Object applyN(Object[] args) throws Throwable {
    CallContext ctx = new CallContext();
    int n = args.length;
    // Only 0, 1, 2 or 4 arguments reach a procedure here, whereas Kawa's ModuleMethod also passes
    // 3 and larger counts.
    int code = n == 0 ? module.match0(this, ctx)
        : n == 1 ? module.match1(this, args[0], ctx)
        : n == 2 ? module.match2(this, args[0], args[1], ctx)
        : n == 4 ? module.match4(this, args[0], args[1], args[2], args[3], ctx)
        : ModuleBody.NO_MATCH;
    int badArg = code - NO_MATCH_BAD_TYPE;
    if (badArg >= 0 && badArg < n) {
      throw new WrongType(null, String.valueOf(name), badArg + 1, args[badArg]);
    }
    if (code != 0) {
      throw ModuleBody.unhandled(this, n);
    }
    return n == 0 ? module.apply0(this)
        : n == 1 ? module.apply1(this, ctx.value1)
        : n == 2 ? module.apply2(this, ctx.value1, ctx.value2)
        : module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
  }
}
