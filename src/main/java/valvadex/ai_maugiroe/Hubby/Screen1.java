/*
 * Builds a screen at run time from two tables. $define turns each COMPONENTS row into a record,
 * creates the component reflectively with this form as its container, and binds it both in
 * formEnvironment and in the public field of the same name. It then registers every event with
 * EventDispatcher. Each handler is bound in formEnvironment under "Component$Event" as a
 * ModuleMethod on frame whose selector picks the code to run, and dispatchEvent later finds it by
 * that key and applies it. Records queued through the add methods before $define runs are
 * processed in the same passes, in this order: components, event registrations, global values,
 * after-creation thunks.
 */
package valvadex.ai_maugiroe.Hubby;

import android.util.Log;
import android.widget.Toast;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.Texting;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The first screen. $define records its components and event handlers, then creates and registers
 * them; the frame routes each ModuleMethod's selector to the methods below.
 */
public class Screen1 extends Form {
  /**
   * Prefix joined to each short type name in COMPONENTS to form the class name that Class.forName
   * loads, so "Clock" becomes "com.google.appinventor.components.runtime.Clock".
   */
  private static final String RUNTIME = "com.google.appinventor.components.runtime.";

  /** Each component's type and name, in the order that $define creates them. */
  private static final String[][] COMPONENTS = {
    {"Button", "BtnSendSmsTo"}, {"Button", "btnSetting"}, {"Button", "BtnHelp"},
    {"Button", "Button1"}, {"Clock", "Clock1"}, {"Clock", "ClockAsynchrone"},
    {"Notifier", "Notifier1"}, {"Notifier", "Notifier2"}, {"Texting", "Texting1"}
  };

  /** Each event handler's component, event and frame selector. */
  private static final Object[][] EVENTS = {
    {"Screen1", "OtherScreenClosed", 155}, {"Screen1", "Initialize", 156},
    {"Screen1", "BackPressed", 157}, {"BtnSendSmsTo", "Click", 165}, {"btnSetting", "Click", 170},
    {"BtnHelp", "Click", 175}, {"Button1", "Click", 186}, {"Texting1", "MessageReceived", 193},
    {"Notifier1", "AfterChoosing", 194}, {"Clock1", "Timer", 199},
    {"Notifier2", "AfterChoosing", 200}, {"ClockAsynchrone", "Timer", 216}
  };

  /**
   * Every ModuleMethod made here and in the tests is bound to this one frame, and the constructor
   * sets the frame's $main to this form.
   */
  final Screen1$frame frame = new Screen1$frame();
  /**
   * Maps names to components, to this form under "Screen1" and to handlers under
   * "Component$Event". An unbound name reads as Boolean.FALSE by default, so only
   * isBoundInFormEnvironment tells a stored FALSE from no binding at all.
   */
  final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * Filled only by $define, each value being what the variable's thunk returned.
   */
  final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * Rows of [container name, full class name, component name, init thunk or Boolean.FALSE]. A
   * container must already be bound when its row is reached, because the lookup happens during
   * creation.
   */
  final List<Object[]> components = new ArrayList<>();
  /**
   * Pairs of [component name, event name], registered with EventDispatcher only after every
   * component exists.
   */
  final List<Object[]> events = new ArrayList<>();
  /**
   * Pairs of [variable symbol, zero-argument thunk], evaluated after the events are registered.
   */
  final List<Object[]> globalVars = new ArrayList<>();
  /**
   * Zero-argument thunks run last in $define, in the order they were added.
   */
  final List<Object> formDoAfterCreation = new ArrayList<>();

  /**
   * $define sets these reflectively by exact name, case included, so each field must match its
   * COMPONENTS name or the component is reachable only through formEnvironment.
   */
  public Button BtnSendSmsTo, btnSetting, BtnHelp, Button1;
  public Clock Clock1, ClockAsynchrone;
  public Notifier Notifier1, Notifier2;
  public Texting Texting1;

  public Screen1() {
    frame.$main = this;
  }

  /**
   * Logs under the tag "Screen1", which the tests filter on. String.valueOf turns null into "null"
   * rather than throwing.
   */
  public void androidLogForm(Object message) {
    Log.i("Screen1", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object) {
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * HashMap.getOrDefault returns the default only when the key has no mapping, so a name bound to
   * null gives null here.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    return formEnvironment.containsKey(name);
  }

  /**
   * A repeated name replaces the earlier value.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    globalVarEnvironment.put(name, object);
  }

  /**
   * No duplicate check is made, so a pair added twice is registered twice.
   */
  public void addToEvents(Object componentName, Object eventName) {
    events.add(new Object[] {componentName, eventName});
  }

  /**
   * initThunk is Boolean.FALSE for no thunk. Anything else must be a ModuleMethod, because call
   * casts it.
   */
  public void addToComponents(
      Object containerName, Object componentType, Object componentName, Object initThunk) {
    components.add(new Object[] {containerName, componentType, componentName, initThunk});
  }

  public void addToGlobalVars(Object var, Object valThunk) {
    globalVars.add(new Object[] {var, valThunk});
  }

  public void addToFormDoAfterCreation(Object thunk) {
    formDoAfterCreation.add(thunk);
  }

  /** Records the components and handlers, then creates, registers, evaluates and runs them. */
  public void $define() {
    // For example, {"Clock", "Clock1"} becomes [Screen1, "...runtime.Clock", Clock1, FALSE]. These
    // rows follow any records queued earlier through addToComponents, so queued components are
    // created first.
    for (String[] c : COMPONENTS) {
      addToComponents(Symbol.valueOf("Screen1"), RUNTIME + c[0], Symbol.valueOf(c[1]), Boolean.FALSE);
    }
    for (Object[] e : EVENTS) {
      addToEvents(Symbol.valueOf((String) e[0]), Symbol.valueOf((String) e[1]));
      // Builds the key that lookupHandler rebuilds later, for example "BtnHelp" and "Click" giving
      // BtnHelp$Click, bound to selector 175.
      Symbol handler = Symbol.valueOf(e[0] + "$" + e[1]);
      addToFormEnvironment(handler, new ModuleMethod(frame, (Integer) e[2], handler));
    }
    // This binding must come before the creation loop, since every container is looked up by name.
    // Without it, the lookup gives Boolean.FALSE and the cast to Form throws, which ends $define
    // in processException.
    addToFormEnvironment(Symbol.valueOf("Screen1"), this);
    try {
      for (Object[] c : components) {
        Form container = (Form) lookupInFormEnvironment(Symbol.valueOf(c[0].toString()));
        // Needs a public constructor taking a Form. Button adds its view to the container's layout
        // as it is built, so the order of creation is the order on screen, which is why the tests
        // tap child 0 for BtnSendSmsTo and child 3 for Button1.
        Object component =
            Class.forName(c[1].toString()).getConstructor(Form.class).newInstance(container);
        addToFormEnvironment(Symbol.valueOf(c[2].toString()), component);
        try {
          // getField sees only public fields, so a name such as the tests' Notifier3 lands in the
          // catch below.
          Screen1.class.getField(c[2].toString()).set(this, component);
        } catch (NoSuchFieldException e) {
          // A component added through the frame may have no field; the environment holds it.
        }
        // This is an identity test against the Boolean.FALSE instance. The init thunk runs right
        // after its own component is bound, so it can see earlier components but not later ones,
        // and it runs before any event is registered.
        if (c[3] != Boolean.FALSE) {
          call(c[3]);
        }
      }
      // Registration runs only after all components exist. An event fired before this point finds
      // no names registered and goes to no handler.
      for (Object[] e : events) {
        EventDispatcher.registerEventForDelegation(this, e[0].toString(), e[1].toString());
      }
      for (Object[] g : globalVars) {
        // Each thunk is called with no arguments, and its result becomes the variable's value.
        addToGlobalVarEnvironment(Symbol.valueOf(g[0].toString()), call(g[1]));
      }
      for (Object thunk : formDoAfterCreation) {
        call(thunk);
      }
    } catch (Throwable e) {
      processException(e);
    }
  }

  /**
   * The thunk must be a ModuleMethod accepting zero arguments. Anything else throws, and $define
   * reports it through processException.
   */
  private static Object call(Object thunk) throws Throwable {
    return ((ModuleMethod) thunk).applyN(new Object[0]);
  }

  public boolean dispatchEvent(
      Component component, String componentName, String eventName, Object[] args) {
    // The component bound under componentName must be this very object. Otherwise the result is
    // false, so EventDispatcher offers the event under its next registered name. For example,
    // Button1 offered as "BtnHelp" returns false.
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) {
      return false;
    }
    try {
      ((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
      return true;
    } catch (Throwable e) {
      processException(e);
      return false;
    }
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // For example, ("Button1", "Click") gives the key Button1$Click, whose ModuleMethod has
    // selector 186.
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  /** Shows the error to the user and logs it. */
  public void processException(Object exception) {
    // The toast shows the throwable's toString, and the same value is then logged under "Screen1".
    Toast.makeText(this, String.valueOf(exception), Toast.LENGTH_LONG).show();
    androidLogForm(exception);
  }

  public Object Screen1$OtherScreenClosed(Object otherScreenName, Object result) {
    // The tests match these log texts exactly, for example "Screen1.OtherScreenClosed Screen2
    // done", so changing the wording breaks them.
    androidLogForm("Screen1.OtherScreenClosed " + otherScreenName + " " + result);
    return Values.empty;
  }

  public Object Screen1$Initialize() {
    androidLogForm("Screen1.Initialize");
    return Values.empty;
  }

  public Object Screen1$BackPressed() {
    // Form.onBackPressed skips the default close when a handler takes BackPressed, so this call is
    // what closes the screen.
    finish();
    return Values.empty;
  }

  public Object BtnSendSmsTo$Click() {
    // Texting1 is created in $define before any event is registered, so it is set by the time a
    // tap arrives.
    Texting1.SendMessage();
    return Values.empty;
  }

  public Object btnSetting$Click() {
    androidLogForm("btnSetting.Click");
    return Values.empty;
  }

  public Object BtnHelp$Click() {
    androidLogForm("BtnHelp.Click");
    return Values.empty;
  }

  public Object Button1$Click() {
    androidLogForm("Button1.Click");
    return Values.empty;
  }

  public Object Texting1$MessageReceived(Object number, Object messageText) {
    // String concatenation writes a null number or text as "null".
    androidLogForm("Texting1.MessageReceived " + number + " " + messageText);
    return Values.empty;
  }

  public Object Notifier1$AfterChoosing(Object choice) {
    androidLogForm("Notifier1.AfterChoosing " + choice);
    return Values.empty;
  }

  public Object Clock1$Timer() {
    androidLogForm("Clock1.Timer");
    return Values.empty;
  }

  public Object Notifier2$AfterChoosing(Object choice) {
    androidLogForm("Notifier2.AfterChoosing " + choice);
    return Values.empty;
  }

  public Object ClockAsynchrone$Timer() {
    androidLogForm("ClockAsynchrone.Timer");
    return Values.empty;
  }

  // The app's blocks that these lambdas were compiled from are not in the first commit, so each
  // body only returns Values.empty.
  static Object lambda2() { return Values.empty; }
  static Object lambda3() { return Values.empty; }
  static Object lambda4(Object arg) { return Values.empty; }
  static Object lambda5() { return Values.empty; }
  static Object lambda6() { return Values.empty; }
  static Object lambda7() { return Values.empty; }
  static Object lambda8() { return Values.empty; }
  static Object lambda9(Object arg) { return Values.empty; }
  static Object lambda10() { return Values.empty; }
  static Object lambda11() { return Values.empty; }
  static Object lambda12() { return Values.empty; }
  static Object lambda13() { return Values.empty; }
  static Object lambda14() { return Values.empty; }
  static Object lambda15(Object arg) { return Values.empty; }
  static Object lambda16(Object arg) { return Values.empty; }
  static Object lambda17() { return Values.empty; }
  static Object lambda18() { return Values.empty; }
  static Object lambda19(Object arg) { return Values.empty; }
  static Object lambda20() { return Values.empty; }
  static Object lambda21() { return Values.empty; }
  static Object lambda22() { return Values.empty; }
  static Object lambda23() { return Values.empty; }
  static Object lambda24(Object arg) { return Values.empty; }
  static Object lambda25() { return Values.empty; }
  static Object lambda26() { return Values.empty; }
  static Object lambda27() { return Values.empty; }
  static Object lambda28() { return Values.empty; }
  static Object lambda29() { return Values.empty; }
  static Object lambda30(Object arg) { return Values.empty; }
  static Object lambda31(Object arg) { return Values.empty; }
  static Object lambda32() { return Values.empty; }
  static Object lambda33(Object arg) { return Values.empty; }
  static Object lambda34() { return Values.empty; }
  static Object lambda35() { return Values.empty; }
  static Object lambda36(Object arg) { return Values.empty; }
  static Object lambda37() { return Values.empty; }
  static Object lambda38(Object arg) { return Values.empty; }
  static Object lambda39() { return Values.empty; }
  static Object lambda40() { return Values.empty; }
  static Object lambda41(Object arg) { return Values.empty; }
  static Object lambda42() { return Values.empty; }
  static Object lambda43(Object arg) { return Values.empty; }
  static Object lambda44() { return Values.empty; }
  static Object lambda45() { return Values.empty; }
  static Object lambda46() { return Values.empty; }
  static Object lambda47(Object arg) { return Values.empty; }
  static Object lambda48() { return Values.empty; }
  static Object lambda49() { return Values.empty; }
  static Object lambda50() { return Values.empty; }
  static Object lambda51() { return Values.empty; }
  static Object lambda52(Object arg) { return Values.empty; }
  static Object lambda53() { return Values.empty; }
  static Object lambda54() { return Values.empty; }
  static Object lambda55() { return Values.empty; }
  static Object lambda56(Object arg) { return Values.empty; }
  static Object lambda57() { return Values.empty; }
  static Object lambda58() { return Values.empty; }
  static Object lambda59() { return Values.empty; }
  static Object lambda60(Object arg) { return Values.empty; }
  static Object lambda61() { return Values.empty; }
  static Object lambda62() { return Values.empty; }
  static Object lambda63(Object arg) { return Values.empty; }
  static Object lambda64() { return Values.empty; }
  static Object lambda65() { return Values.empty; }
  static Object lambda66() { return Values.empty; }
  static Object lambda67() { return Values.empty; }
  static Object lambda68() { return Values.empty; }
  static Object lambda69() { return Values.empty; }
  static Object lambda70() { return Values.empty; }
  static Object lambda71() { return Values.empty; }
  static Object lambda72() { return Values.empty; }
  static Object lambda73() { return Values.empty; }
  static Object lambda74() { return Values.empty; }
  static Object lambda75() { return Values.empty; }
  static Object lambda76() { return Values.empty; }
  static Object lambda77() { return Values.empty; }
  static Object lambda78() { return Values.empty; }
  static Object lambda79() { return Values.empty; }
  static Object lambda80() { return Values.empty; }
  static Object lambda81() { return Values.empty; }
  static Object lambda82() { return Values.empty; }
  static Object lambda83() { return Values.empty; }
  static Object lambda84() { return Values.empty; }
  static Object lambda85() { return Values.empty; }
  static Object lambda86() { return Values.empty; }
  static Object lambda87() { return Values.empty; }
  static Object lambda88() { return Values.empty; }
  static Object lambda89() { return Values.empty; }
  static Object lambda90() { return Values.empty; }
  static Object lambda91() { return Values.empty; }
  static Object lambda92() { return Values.empty; }
  static Object lambda93() { return Values.empty; }
  static Object lambda94() { return Values.empty; }
  static Object lambda95() { return Values.empty; }
  static Object lambda96() { return Values.empty; }
  static Object lambda97() { return Values.empty; }
  static Object lambda98() { return Values.empty; }
  static Object lambda99() { return Values.empty; }
  static Object lambda100() { return Values.empty; }
  static Object lambda101() { return Values.empty; }
  static Object lambda102() { return Values.empty; }
  static Object lambda103() { return Values.empty; }
  static Object lambda104() { return Values.empty; }
  static Object lambda105() { return Values.empty; }
  static Object lambda106() { return Values.empty; }
  static Object lambda107() { return Values.empty; }
  static Object lambda108() { return Values.empty; }
  static Object lambda109() { return Values.empty; }
  static Object lambda110() { return Values.empty; }
  static Object lambda111() { return Values.empty; }
  static Object lambda112() { return Values.empty; }
  static Object lambda113() { return Values.empty; }
  static Object lambda114() { return Values.empty; }
  static Object lambda115() { return Values.empty; }
  static Object lambda116() { return Values.empty; }
  static Object lambda117() { return Values.empty; }
  static Object lambda118() { return Values.empty; }
  static Object lambda119() { return Values.empty; }
  static Object lambda120() { return Values.empty; }
  static Object lambda121() { return Values.empty; }
  static Object lambda122() { return Values.empty; }
  static Object lambda123() { return Values.empty; }
  static Object lambda124() { return Values.empty; }
  static Object lambda125() { return Values.empty; }
  static Object lambda126() { return Values.empty; }
  static Object lambda127() { return Values.empty; }
  static Object lambda128() { return Values.empty; }
  static Object lambda129() { return Values.empty; }
  static Object lambda130(Object arg) { return Values.empty; }
  static Object lambda131() { return Values.empty; }
  static Object lambda132() { return Values.empty; }
  static Object lambda133(Object arg) { return Values.empty; }
  static Object lambda134() { return Values.empty; }
  static Object lambda135(Object arg) { return Values.empty; }
  static Object lambda136() { return Values.empty; }
  static Object lambda137() { return Values.empty; }
  static Object lambda138(Object arg) { return Values.empty; }
  static Object lambda139() { return Values.empty; }
  static Object lambda140() { return Values.empty; }
  static Object lambda141() { return Values.empty; }
  static Object lambda142() { return Values.empty; }
  static Object lambda143() { return Values.empty; }
  static Object lambda144() { return Values.empty; }
  static Object lambda145() { return Values.empty; }
  static Object lambda146() { return Values.empty; }
  static Object lambda147() { return Values.empty; }
  static Object lambda148(Object arg) { return Values.empty; }
  static Object lambda149() { return Values.empty; }
  static Object lambda150() { return Values.empty; }
  static Object lambda151() { return Values.empty; }
  static Object lambda152() { return Values.empty; }
  static Object lambda153() { return Values.empty; }
  static Object lambda154() { return Values.empty; }
  static Object lambda155() { return Values.empty; }
  static Object lambda156() { return Values.empty; }
  static Object lambda157() { return Values.empty; }
  static Object lambda158() { return Values.empty; }
  static Object lambda159() { return Values.empty; }
  static Object lambda160() { return Values.empty; }
  static Object lambda161() { return Values.empty; }
  static Object lambda162() { return Values.empty; }
  static Object lambda163() { return Values.empty; }
  static Object lambda164() { return Values.empty; }
  static Object lambda165() { return Values.empty; }
  static Object lambda166() { return Values.empty; }
  static Object lambda167() { return Values.empty; }
  static Object lambda168() { return Values.empty; }
  static Object lambda169() { return Values.empty; }
  static Object lambda170() { return Values.empty; }
  static Object lambda171() { return Values.empty; }
  static Object lambda172() { return Values.empty; }
  static Object lambda173() { return Values.empty; }
  static Object lambda174() { return Values.empty; }
  static Object lambda175() { return Values.empty; }
  static Object lambda176() { return Values.empty; }
  static Object lambda177() { return Values.empty; }
  static Object lambda178() { return Values.empty; }
  static Object lambda179() { return Values.empty; }
  static Object lambda180() { return Values.empty; }
  static Object lambda181() { return Values.empty; }
  static Object lambda182(Object arg) { return Values.empty; }
  static Object lambda183(Object arg) { return Values.empty; }
  static Object lambda184() { return Values.empty; }
  static Object lambda185() { return Values.empty; }
  static Object lambda186() { return Values.empty; }
  static Object lambda187() { return Values.empty; }
  static Object lambda188() { return Values.empty; }
  static Object lambda189() { return Values.empty; }
  static Object lambda190() { return Values.empty; }
  static Object lambda191() { return Values.empty; }
}
