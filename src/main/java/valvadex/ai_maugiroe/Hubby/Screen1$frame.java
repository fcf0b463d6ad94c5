/*
 * Routes Kawa procedure calls for the Screen1 form to their Java bodies, using the integer
 * selector carried by each ModuleMethod. A call is split by argument count: matchN checks that a
 * selector takes N arguments (and their types, where it matters) and records the call in the
 * CallContext, while applyN runs the body. A call may also reach applyN without going through
 * matchN first, which is why applyN repeats the type checks as casts. Static bodies are invoked on
 * Screen1 directly, while form helpers and event handlers run on the Screen1 instance held in
 * $main. Any selector a switch does not list is passed on to ModuleBody's own handling.
 */
package valvadex.ai_maugiroe.Hubby;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Each selector belongs to exactly one arity here: zero-argument selectors appear only in apply0
 * and match0, one-argument ones in apply1 and match1, and so on. For example, selector 20 is
 * missing from match0, so a zero-argument call to it falls through to super.match0. A one-argument
 * call to the same selector matches in match1 and then runs lambda4 in apply1.
 */
public class Screen1$frame extends ModuleBody {
  /**
   * The form instance that every non-static target runs on, such as $define, the event handlers
   * and the environment helpers. It must be assigned before any of those selectors is dispatched,
   * or the call throws NullPointerException; the static lambda cases do not read it.
   */
  Screen1 $main;

  /**
   * Runs the zero-argument body for the selector and returns its result to the caller. Selectors
   * 14 and up are the form's lambdas and event handlers, and the listed cases should stay in step
   * with match0 so that a matched call never reaches the default.
   */
  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
      case 14:
        return Screen1.lambda2();
      case 15:
        // $define returns nothing in Java, so Values.empty is returned so that the Scheme caller
        // receives no values rather than null.
        this.$main.$define();
        return Values.empty;
      case 16:
        return Screen1.lambda5();
      case 17:
        return Screen1.lambda6();
      case 18:
        return Screen1.lambda7();
      case 19:
        return Screen1.lambda8();
      case 21:
        return Screen1.lambda10();
      case 22:
        return Screen1.lambda11();
      case 23:
        return Screen1.lambda12();
      case 24:
        return Screen1.lambda13();
      case 25:
        return Screen1.lambda14();
      case 29:
        return Screen1.lambda3();
      case 30:
        return Screen1.lambda20();
      case 31:
        return Screen1.lambda21();
      case 32:
        return Screen1.lambda22();
      case 33:
        return Screen1.lambda23();
      case 35:
        return Screen1.lambda25();
      case 36:
        return Screen1.lambda26();
      case 37:
        return Screen1.lambda27();
      case 38:
        return Screen1.lambda28();
      case 39:
        return Screen1.lambda29();
      case 43:
        return Screen1.lambda18();
      case 44:
        return Screen1.lambda17();
      case 46:
        return Screen1.lambda32();
      case 48:
        return Screen1.lambda35();
      case 49:
        return Screen1.lambda34();
      case 51:
        return Screen1.lambda37();
      case 53:
        return Screen1.lambda40();
      case 54:
        return Screen1.lambda39();
      case 55:
        return Screen1.lambda44();
      case 56:
        return Screen1.lambda45();
      case 57:
        return Screen1.lambda46();
      case 59:
        return Screen1.lambda48();
      case 60:
        return Screen1.lambda49();
      case 62:
        return Screen1.lambda42();
      case 63:
        return Screen1.lambda53();
      case 64:
        return Screen1.lambda54();
      case 65:
        return Screen1.lambda55();
      case 67:
        return Screen1.lambda57();
      case 68:
        return Screen1.lambda58();
      case 70:
        return Screen1.lambda51();
      case 71:
        return Screen1.lambda50();
      case 73:
        return Screen1.lambda59();
      case 75:
        return Screen1.lambda62();
      case 76:
        return Screen1.lambda61();
      case 77:
        return Screen1.lambda64();
      case 78:
        return Screen1.lambda65();
      case 79:
        return Screen1.lambda66();
      case 80:
        return Screen1.lambda67();
      case 81:
        return Screen1.lambda68();
      case 82:
        return Screen1.lambda69();
      case 83:
        return Screen1.lambda70();
      case 84:
        return Screen1.lambda71();
      case 85:
        return Screen1.lambda72();
      case 86:
        return Screen1.lambda73();
      case 87:
        return Screen1.lambda74();
      case 88:
        return Screen1.lambda75();
      case 89:
        return Screen1.lambda76();
      case 90:
        return Screen1.lambda77();
      case 91:
        return Screen1.lambda78();
      case 92:
        return Screen1.lambda79();
      case 93:
        return Screen1.lambda80();
      case 94:
        return Screen1.lambda81();
      case 95:
        return Screen1.lambda82();
      case 96:
        return Screen1.lambda83();
      case 97:
        return Screen1.lambda84();
      case 98:
        return Screen1.lambda85();
      case 99:
        return Screen1.lambda86();
      case 100:
        return Screen1.lambda87();
      case 101:
        return Screen1.lambda88();
      case 102:
        return Screen1.lambda89();
      case 103:
        return Screen1.lambda90();
      case 104:
        return Screen1.lambda91();
      case 105:
        return Screen1.lambda92();
      case 106:
        return Screen1.lambda93();
      case 107:
        return Screen1.lambda94();
      case 108:
        return Screen1.lambda95();
      case 109:
        return Screen1.lambda96();
      case 110:
        return Screen1.lambda97();
      case 111:
        return Screen1.lambda98();
      case 112:
        return Screen1.lambda99();
      case 113:
        return Screen1.lambda101();
      case 114:
        return Screen1.lambda102();
      case 115:
        return Screen1.lambda103();
      case 116:
        return Screen1.lambda104();
      case 117:
        return Screen1.lambda105();
      case 118:
        return Screen1.lambda100();
      case 119:
        return Screen1.lambda108();
      case 120:
        return Screen1.lambda109();
      case 121:
        return Screen1.lambda110();
      case 122:
        return Screen1.lambda111();
      case 123:
        return Screen1.lambda112();
      case 124:
        return Screen1.lambda107();
      case 125:
        return Screen1.lambda106();
      case 126:
        return Screen1.lambda113();
      case 127:
        return Screen1.lambda114();
      case 128:
        return Screen1.lambda115();
      case 129:
        return Screen1.lambda116();
      case 130:
        return Screen1.lambda117();
      case 131:
        return Screen1.lambda118();
      case 132:
        return Screen1.lambda119();
      case 133:
        return Screen1.lambda120();
      case 134:
        return Screen1.lambda121();
      case 135:
        return Screen1.lambda123();
      case 136:
        return Screen1.lambda122();
      case 137:
        return Screen1.lambda124();
      case 138:
        return Screen1.lambda125();
      case 139:
        return Screen1.lambda126();
      case 140:
        return Screen1.lambda127();
      case 141:
        return Screen1.lambda128();
      case 143:
        return Screen1.lambda129();
      case 145:
        return Screen1.lambda132();
      case 146:
        return Screen1.lambda131();
      case 148:
        return Screen1.lambda134();
      case 150:
        return Screen1.lambda137();
      case 151:
        return Screen1.lambda136();
      case 152:
        return Screen1.lambda139();
      case 153:
        return Screen1.lambda140();
      case 154:
        return Screen1.lambda141();
      case 156:
        // Event handlers such as Initialize, BackPressed, the Click handlers and the Timer
        // handlers are instance methods, so they go through $main and not through a static call.
        return this.$main.Screen1$Initialize();
      case 157:
        return this.$main.Screen1$BackPressed();
      case 158:
        return Screen1.lambda142();
      case 159:
        return Screen1.lambda143();
      case 160:
        return Screen1.lambda144();
      case 161:
        return Screen1.lambda145();
      case 162:
        return Screen1.lambda146();
      case 163:
        return Screen1.lambda147();
      case 165:
        return this.$main.BtnSendSmsTo$Click();
      case 166:
        return Screen1.lambda149();
      case 167:
        return Screen1.lambda150();
      case 168:
        return Screen1.lambda151();
      case 169:
        return Screen1.lambda152();
      case 170:
        return this.$main.btnSetting$Click();
      case 171:
        return Screen1.lambda153();
      case 172:
        return Screen1.lambda154();
      case 173:
        return Screen1.lambda155();
      case 174:
        return Screen1.lambda156();
      case 175:
        return this.$main.BtnHelp$Click();
      case 176:
        return Screen1.lambda157();
      case 177:
        return Screen1.lambda158();
      case 178:
        return Screen1.lambda159();
      case 179:
        return Screen1.lambda160();
      case 180:
        return Screen1.lambda161();
      case 181:
        return Screen1.lambda162();
      case 182:
        return Screen1.lambda163();
      case 183:
        return Screen1.lambda164();
      case 184:
        return Screen1.lambda165();
      case 185:
        return Screen1.lambda166();
      case 186:
        return this.$main.Button1$Click();
      case 187:
        return Screen1.lambda167();
      case 188:
        return Screen1.lambda168();
      case 189:
        return Screen1.lambda169();
      case 190:
        return Screen1.lambda170();
      case 191:
        return Screen1.lambda171();
      case 192:
        return Screen1.lambda172();
      case 195:
        return Screen1.lambda173();
      case 196:
        return Screen1.lambda174();
      case 197:
        return Screen1.lambda175();
      case 198:
        return Screen1.lambda176();
      case 199:
        return this.$main.Clock1$Timer();
      case 201:
        return Screen1.lambda177();
      case 202:
        return Screen1.lambda178();
      case 203:
        return Screen1.lambda179();
      case 204:
        return Screen1.lambda180();
      case 205:
        return Screen1.lambda181();
      case 208:
        return Screen1.lambda184();
      case 209:
        return Screen1.lambda185();
      case 210:
        return Screen1.lambda186();
      case 211:
        return Screen1.lambda187();
      case 212:
        return Screen1.lambda188();
      case 213:
        return Screen1.lambda189();
      case 214:
        return Screen1.lambda190();
      case 215:
        return Screen1.lambda191();
      case 216:
        return this.$main.ClockAsynchrone$Timer();
      // A selector missing here is handed to ModuleBody, which then decides how to handle a
      // procedure it does not recognise.
      default:
        return super.apply0(moduleMethod);
    }
  }

  /**
   * Accepts every zero-argument selector without any type checks, because there are no arguments
   * to check. Returning 0 signals a match; the caller then applies the procedure stored in the
   * context.
   */
  public int match0(ModuleMethod moduleMethod, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 14:
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 29:
      case 30:
      case 31:
      case 32:
      case 33:
      case 35:
      case 36:
      case 37:
      case 38:
      case 39:
      case 43:
      case 44:
      case 46:
      case 48:
      case 49:
      case 51:
      case 53:
      case 54:
      case 55:
      case 56:
      case 57:
      case 59:
      case 60:
      case 62:
      case 63:
      case 64:
      case 65:
      case 67:
      case 68:
      case 70:
      case 71:
      case 73:
      case 75:
      case 76:
      case 77:
      case 78:
      case 79:
      case 80:
      case 81:
      case 82:
      case 83:
      case 84:
      case 85:
      case 86:
      case 87:
      case 88:
      case 89:
      case 90:
      case 91:
      case 92:
      case 93:
      case 94:
      case 95:
      case 96:
      case 97:
      case 98:
      case 99:
      case 100:
      case 101:
      case 102:
      case 103:
      case 104:
      case 105:
      case 106:
      case 107:
      case 108:
      case 109:
      case 110:
      case 111:
      case 112:
      case 113:
      case 114:
      case 115:
      case 116:
      case 117:
      case 118:
      case 119:
      case 120:
      case 121:
      case 122:
      case 123:
      case 124:
      case 125:
      case 126:
      case 127:
      case 128:
      case 129:
      case 130:
      case 131:
      case 132:
      case 133:
      case 134:
      case 135:
      case 136:
      case 137:
      case 138:
      case 139:
      case 140:
      case 141:
      case 143:
      case 145:
      case 146:
      case 148:
      case 150:
      case 151:
      case 152:
      case 153:
      case 154:
      case 156:
      case 157:
      case 158:
      case 159:
      case 160:
      case 161:
      case 162:
      case 163:
      case 165:
      case 166:
      case 167:
      case 168:
      case 169:
      case 170:
      case 171:
      case 172:
      case 173:
      case 174:
      case 175:
      case 176:
      case 177:
      case 178:
      case 179:
      case 180:
      case 181:
      case 182:
      case 183:
      case 184:
      case 185:
      case 186:
      case 187:
      case 188:
      case 189:
      case 190:
      case 191:
      case 192:
      case 195:
      case 196:
      case 197:
      case 198:
      case 199:
      case 201:
      case 202:
      case 203:
      case 204:
      case 205:
      case 208:
      case 209:
      case 210:
      case 211:
      case 212:
      case 213:
      case 214:
      case 215:
      case 216:
        // The procedure is recorded so that the later apply step knows which selector to run; the
        // selector itself is read from this ModuleMethod.
        callContext.proc = moduleMethod;
        // pc holds the number of arguments stored in value1 through value4, so 0 tells the apply
        // step that no argument slots are filled.
        callContext.pc = 0;
        return 0;
      default:
        return super.match0(moduleMethod, callContext);
    }
  }

  /**
   * Runs one-argument bodies. Selectors 1 to 11 are the form's runtime helpers (logging,
   * environment lookup, creation hooks, exception handling), and the rest are lambdas and the
   * Notifier AfterChoosing handlers.
   */
  public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
    switch (moduleMethod.selector) {
      case 1:
        // androidLogForm returns nothing, so the case reports Values.empty to Scheme.
        this.$main.androidLogForm(obj);
        return Values.empty;
      case 3:
        {
          Symbol symbol;
          // The cast repeats the check done by match1 because apply1 can be reached directly. A
          // failure becomes a WrongType naming the Scheme procedure and argument 1, so the error
          // points at the call site. A null obj passes this cast, although instanceof in match1
          // would have rejected it.
          try {
            symbol = (Symbol) obj;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, obj);
          }
          return this.$main.lookupInFormEnvironment(symbol);
        }
      case 5:
        {
          Symbol symbol;
          try {
            symbol = (Symbol) obj;
          } catch (ClassCastException e) {
            throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
          }
          // The Java boolean is turned into the shared Boolean.TRUE or Boolean.FALSE object,
          // because the Scheme side expects an object result.
          return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
        }
      case 10:
        this.$main.addToFormDoAfterCreation(obj);
        return Values.empty;
      // Unlike selectors 3 and 5, this case casts nothing: obj is passed as given, and only match1
      // checks that it is a Screen1.
      case 11:
        this.$main.processException(obj);
        return Values.empty;
      case 20:
        return Screen1.lambda4(obj);
      case 26:
        return Screen1.lambda9(obj);
      case 27:
        return Screen1.lambda15(obj);
      case 28:
        return Screen1.lambda16(obj);
      case 34:
        return Screen1.lambda19(obj);
      case 40:
        return Screen1.lambda24(obj);
      case 41:
        return Screen1.lambda30(obj);
      case 42:
        return Screen1.lambda31(obj);
      case 45:
        return Screen1.lambda33(obj);
      case 47:
        return Screen1.lambda36(obj);
      case 50:
        return Screen1.lambda38(obj);
      case 52:
        return Screen1.lambda41(obj);
      case 58:
        return Screen1.lambda43(obj);
      case 61:
        return Screen1.lambda47(obj);
      case 66:
        return Screen1.lambda52(obj);
      case 69:
        return Screen1.lambda56(obj);
      case 72:
        return Screen1.lambda60(obj);
      case 74:
        return Screen1.lambda63(obj);
      case 142:
        return Screen1.lambda130(obj);
      case 144:
        return Screen1.lambda133(obj);
      case 147:
        return Screen1.lambda135(obj);
      case 149:
        return Screen1.lambda138(obj);
      case 164:
        return Screen1.lambda148(obj);
      // Notifier AfterChoosing handlers are instance methods, so they run on $main and receive the
      // chosen value as their single argument.
      case 194:
        return this.$main.Notifier1$AfterChoosing(obj);
      case 200:
        return this.$main.Notifier2$AfterChoosing(obj);
      case 206:
        return Screen1.lambda182(obj);
      case 207:
        return Screen1.lambda183(obj);
      default:
        return super.apply1(moduleMethod, obj);
    }
  }

  /**
   * Most one-argument selectors accept any object. Selectors 3 and 5 require a Symbol and selector
   * 11 requires a Screen1, and each of these returns the bad-type code before anything is written
   * to the context.
   */
  public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 1:
      case 10:
      case 20:
      case 26:
      case 27:
      case 28:
      case 34:
      case 40:
      case 41:
      case 42:
      case 45:
      case 47:
      case 50:
      case 52:
      case 58:
      case 61:
      case 66:
      case 69:
      case 72:
      case 74:
      case 142:
      case 144:
      case 147:
      case 149:
      case 164:
      case 194:
      case 200:
      case 206:
      case 207:
        // The argument is stored in value1 and pc is set to 1, so the apply step reads back
        // exactly one argument.
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      // Selector 3 is also accepted by match2, so lookup-in-form-environment can be called with
      // one or two arguments; each form is routed to the lookupInFormEnvironment overload with the
      // same count.
      case 3:
        if (!(obj instanceof Symbol)) {
          // A negative result means no match because of a bad argument type. NO_MATCH_BAD_TYPE
          // marks the first argument, and each later position is one higher.
          return ModuleMethod.NO_MATCH_BAD_TYPE;
        }
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 5:
        if (!(obj instanceof Symbol)) {
          return ModuleMethod.NO_MATCH_BAD_TYPE;
        }
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      // processException is offered only a Screen1 argument here; any other type yields the
      // bad-type code for argument 1.
      case 11:
        if (!(obj instanceof Screen1)) {
          return ModuleMethod.NO_MATCH_BAD_TYPE;
        }
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      // A selector not listed here either takes a different number of arguments or is unknown, and
      // ModuleBody's default deals with both cases.
      default:
        return super.match1(moduleMethod, obj, callContext);
    }
  }

  /**
   * Runs two-argument bodies: the form-environment and global-variable registration helpers,
   * handler lookup, and the OtherScreenClosed and MessageReceived events. Selectors 2, 3 and 6
   * cast their first argument to Symbol, while 7, 9, 13, 155 and 193 pass both arguments through
   * unchanged.
   */
  public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
    switch (moduleMethod.selector) {
      case 2:
        {
          Symbol symbol;
          try {
            symbol = (Symbol) obj;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 1, obj);
          }
          this.$main.addToFormEnvironment(symbol, obj2);
          return Values.empty;
        }
      // This is the two-argument form of the lookup; the extra argument goes unchanged to the
      // two-parameter lookupInFormEnvironment overload.
      case 3:
        {
          Symbol symbol;
          try {
            symbol = (Symbol) obj;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, obj);
          }
          return this.$main.lookupInFormEnvironment(symbol, obj2);
        }
      case 6:
        {
          Symbol symbol;
          try {
            symbol = (Symbol) obj;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 1, obj);
          }
          this.$main.addToGlobalVarEnvironment(symbol, obj2);
          return Values.empty;
        }
      case 7:
        this.$main.addToEvents(obj, obj2);
        return Values.empty;
      case 9:
        this.$main.addToGlobalVars(obj, obj2);
        return Values.empty;
      // lookupHandler's result is returned as is, so whatever it yields for an unknown name is
      // passed straight back to the caller.
      case 13:
        return this.$main.lookupHandler(obj, obj2);
      // Both of these events take two values from the runtime and run on $main, and the handler's
      // return value becomes the call's result.
      case 155:
        return this.$main.Screen1$OtherScreenClosed(obj, obj2);
      case 193:
        return this.$main.Texting1$MessageReceived(obj, obj2);
      default:
        return super.apply2(moduleMethod, obj, obj2);
    }
  }

  /**
   * Only the first argument is checked for selectors 2, 3 and 6; the second argument is the value
   * being stored or looked up, so any object, including null, is accepted in that slot.
   */
  public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 2:
      case 3:
      case 6:
        if (!(obj instanceof Symbol)) {
          return ModuleMethod.NO_MATCH_BAD_TYPE;
        }
        callContext.value1 = obj;
        callContext.value2 = obj2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      // These selectors take any two objects, so both are stored without checks and pc is set to
      // 2.
      case 7:
      case 9:
      case 13:
      case 155:
      case 193:
        callContext.value1 = obj;
        callContext.value2 = obj2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      default:
        return super.match2(moduleMethod, obj, obj2, callContext);
    }
  }

  /**
   * Runs the only four-argument selectors: addToComponents, which ignores argument types, and
   * dispatchEvent, which needs typed arguments and reports its success as a Boolean object.
   */
  public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
    switch (moduleMethod.selector) {
      case 8:
        this.$main.addToComponents(obj, obj2, obj3, obj4);
        return Values.empty;
      // Each argument is cast separately so that a WrongType names the exact position (1 to 4)
      // that failed. For example, if eventName is given a number, the error reports dispatchEvent
      // argument 3.
      case 12:
        {
          Component component;
          try {
            component = (Component) obj;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 1, obj);
          }
          String componentName;
          try {
            componentName = (String) obj2;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 2, obj2);
          }
          String eventName;
          try {
            eventName = (String) obj3;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 3, obj3);
          }
          Object[] args;
          try {
            // The cast needs a Java array, so a Scheme list is rejected. Because Java arrays are
            // covariant, a String[] is still accepted as an Object[].
            args = (Object[]) obj4;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 4, obj4);
          }
          return this.$main.dispatchEvent(component, componentName, eventName, args)
              ? Boolean.TRUE : Boolean.FALSE;
        }
      default:
        return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
    }
  }

  /**
   * Selector 8 stores all four arguments unchecked. Selector 12 checks them in order and stops at
   * the first mismatch.
   */
  public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 8:
        callContext.value1 = obj;
        callContext.value2 = obj2;
        callContext.value3 = obj3;
        callContext.value4 = obj4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      case 12:
        // a negative result reports which argument failed its type check
        if (!(obj instanceof Component)) {
          return ModuleMethod.NO_MATCH_BAD_TYPE;
        }
        // Each value is written to the context before the next one is checked, so a later failure
        // leaves earlier slots filled. This does no harm, because the negative result tells the
        // caller not to apply the procedure. For example, a numeric obj2 stops the check with
        // value1 already set and returns the bad-type code for argument 2.
        callContext.value1 = obj;
        if (!(obj2 instanceof String)) {
          return ModuleMethod.NO_MATCH_BAD_TYPE + 1;
        }
        callContext.value2 = obj2;
        if (!(obj3 instanceof String)) {
          return ModuleMethod.NO_MATCH_BAD_TYPE + 2;
        }
        callContext.value3 = obj3;
        if (!(obj4 instanceof Object[])) {
          return ModuleMethod.NO_MATCH_BAD_TYPE + 3;
        }
        callContext.value4 = obj4;
        // The procedure and pc = 4 are set only after all four checks pass, so a rejected call
        // never records this procedure as ready to run.
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      // Selectors taking four arguments other than 8 and 12 are not handled here, so they go to
      // ModuleBody's default matching.
      default:
        return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
    }
  }
}
