/*
 * Runs Screen1 under Robolectric and drives it with Android input: taps, the back key, an SMS
 * broadcast, clock ticks and an activity result. Each test then checks the lines the handlers log
 * under the "Screen1" tag. Other tests call the frame directly by selector number, which fixes
 * which number reaches which Screen1 method: 1 logs, 2 and 3 bind and look up, 5 tests a binding,
 * 6 sets a global, 7 to 10 queue records for $define, 12 dispatches and 13 finds a handler. The
 * last test counts the selector and argument-count pairs from 0 to 220 that the frame accepts.
 */
package valvadex.ai_maugiroe.Hubby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  /**
   * In the same order as Screen1's COMPONENTS table.
   */
  private static final String[] NAMES = {"BtnSendSmsTo", "btnSetting", "BtnHelp", "Button1",
      "Clock1", "ClockAsynchrone", "Notifier1", "Notifier2", "Texting1"};

  private static Screen1 start() {
    // setup() drives create, start and resume. Form.onCreate runs $define and then dispatches
    // Initialize.
    return Robolectric.buildActivity(Screen1.class).setup().get();
  }

  private static List<String> log() {
    List<String> lines = new ArrayList<>();
    // Only the form's own tag is read, so lines logged by other code are left out.
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Screen1")) {
      lines.add(item.msg);
    }
    return lines;
  }

  /** Calls the frame's procedure with this selector, as the form's own ModuleMethods do. */
  private static Object call(Screen1 form, int selector, Object... args) throws Throwable {
    return new ModuleMethod(form.frame, selector, "selector " + selector).applyN(args);
  }

  private static void tap(Screen1 form, int button) {
    // The content view holds the LinearLayout that Form.onCreate set, and its children are the
    // buttons in creation order.
    ViewGroup layout = form.findViewById(android.R.id.content);
    ((ViewGroup) layout.getChildAt(0)).getChildAt(button).performClick();
  }

  @Test
  public void startCreatesAndBindsComponentsAndRunsInitialize() throws Exception {
    Screen1 form = start();
    for (String name : NAMES) {
      Object component = Screen1.class.getField(name).get(form);
      assertNotNull(name, component);
      assertSame(component, form.lookupInFormEnvironment(Symbol.valueOf(name)));
    }
    assertSame(form, form.lookupInFormEnvironment(Symbol.valueOf("Screen1")));
    assertEquals(List.of("Screen1.Initialize"), log());
  }

  @Test
  public void tapOnBtnSendSmsToOpensTexting() {
    Screen1 form = start();
    form.Texting1.PhoneNumber = "5551234";
    form.Texting1.Message = "hi";
    tap(form, 0);
    Intent sent = shadowOf(form).getNextStartedActivity();
    assertEquals(Intent.ACTION_SENDTO, sent.getAction());
    assertEquals("smsto:5551234", sent.getDataString());
    assertEquals("hi", sent.getStringExtra("sms_body"));
  }

  @Test
  public void backKeyFinishesTheScreen() {
    Screen1 form = start();
    // Both halves are sent because Activity handles the back key when it comes up after the down.
    form.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    form.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    assertTrue(form.isFinishing());
  }

  @Test
  public void arrivingSmsLogsMessageReceived() {
    Screen1 form = start();
    // An SMS-DELIVER PDU: no SMSC, first octet, sender 5551234, PID, DCS, time stamp, "hello".
    String hex = "00 04 0781551532F4 00 00 62216100000000 05E8329BFD06".replace(" ", "");
    // Each pair of hex digits becomes one byte, so a string of 2n digits gives n bytes. For
    // example, "1F" becomes 31.
    byte[] pdu = new byte[hex.length() / 2];
    for (int i = 0; i < pdu.length; i++) {
      pdu[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
    }
    form.sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
        .putExtra("pdus", new Object[] {pdu}).putExtra("format", "3gpp"));
    // The broadcast reaches its receiver only when the main looper runs.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(log().contains("Texting1.MessageReceived 5551234 hello"));
  }

  @Test
  public void clockTickLogsTimer() {
    start();
    // Each Clock posts its first tick 1000 ms after creation, so one second of idling fires both
    // clocks once.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertTrue(log().containsAll(List.of("Clock1.Timer", "ClockAsynchrone.Timer")));
  }

  @Test
  public void notifierChoiceLogsAfterChoosing() {
    Screen1 form = start();
    // Calls the event method directly instead of showing a dialog.
    form.Notifier2.AfterChoosing("Yes");
    assertTrue(log().contains("Notifier2.AfterChoosing Yes"));
  }

  @Test
  public void otherScreenClosingLogsOtherScreenClosed() {
    Screen1 form = start();
    Intent request = new Intent();
    // receiveResult needs a matching earlier startActivityForResult. Form.onActivityResult reads
    // the "screen" and "result" extras.
    form.startActivityForResult(request, 1);
    shadowOf(form).receiveResult(request, Activity.RESULT_OK,
        new Intent().putExtra("screen", "Screen2").putExtra("result", "done"));
    assertTrue(log().contains("Screen1.OtherScreenClosed Screen2 done"));
  }

  @Test
  public void formEnvironmentThroughTheFrame() throws Throwable {
    Screen1 form = start();
    Symbol name = Symbol.valueOf("x");
    Symbol unbound = Symbol.valueOf("y");
    call(form, 2, name, "value");
    assertEquals("value", call(form, 3, name));
    // An unbound name gives Boolean.FALSE when no default is passed.
    assertEquals(Boolean.FALSE, call(form, 3, unbound));
    assertEquals("default", call(form, 3, unbound, "default"));
    assertEquals(Boolean.TRUE, call(form, 5, name));
    assertEquals(Boolean.FALSE, call(form, 5, unbound));
    call(form, 6, name, 7);
    assertEquals(7, form.globalVarEnvironment.get(name));
    // The handler bound by $define for Button1's Click carries selector 186 from the EVENTS table.
    assertEquals(186, ((ModuleMethod) call(form, 13, "Button1", "Click")).selector);
    call(form, 1, "logged");
    assertTrue(log().contains("logged"));

    ModuleMethod lookup = new ModuleMethod(form.frame, 3, "lookup-in-form-environment");
    // Passing a String where a Symbol is expected is refused by match1 with NO_MATCH_BAD_TYPE, and
    // applying it raises WrongType.
    assertEquals(ModuleMethod.NO_MATCH_BAD_TYPE, form.frame.match1(lookup, "x", new CallContext()));
    assertThrows(WrongType.class, () -> lookup.applyN(new Object[] {"x"}));
    ModuleMethod add = new ModuleMethod(form.frame, 2, "add-to-form-environment");
    assertThrows(WrongType.class, () -> form.frame.apply2(add, "x", "value"));
  }

  @Test
  public void entriesRegisteredThroughTheFrameAreSetUpByDefine() throws Throwable {
    ActivityController<Screen1> controller = Robolectric.buildActivity(Screen1.class);
    // get() returns the activity before onCreate, so the records queued below come ahead of
    // $define's own rows.
    Screen1 form = controller.get();
    Symbol notifier3 = Symbol.valueOf("Notifier3");
    Symbol counter = Symbol.valueOf("counter");
    // The init thunk uses selector 170, which runs btnSetting's Click code while Notifier3 is
    // created. That produces the first expected log line.
    call(form, 8, Symbol.valueOf("Screen1"),
        "com.google.appinventor.components.runtime.Notifier", notifier3,
        new ModuleMethod(form.frame, 170, "init"));
    call(form, 7, notifier3, Symbol.valueOf("AfterChoosing"));
    // The handler uses selector 194, so Notifier3's choice is logged with Notifier1's text.
    call(form, 2, Symbol.valueOf("Notifier3$AfterChoosing"), new ModuleMethod(form.frame, 194, "h"));
    call(form, 9, counter, new ModuleMethod(form.frame, 14, "value"));
    // Selector 156 runs Initialize's code once as an after-creation thunk. onCreate then
    // dispatches the real Initialize, so "Screen1.Initialize" is logged twice.
    call(form, 10, new ModuleMethod(form.frame, 156, "after"));
    controller.setup();

    Object component = form.lookupInFormEnvironment(notifier3);
    assertTrue(component instanceof com.google.appinventor.components.runtime.Notifier);
    assertSame(Values.empty, form.globalVarEnvironment.get(counter));
    ((com.google.appinventor.components.runtime.Notifier) component).AfterChoosing("ok");
    assertEquals(List.of("btnSetting.Click", "Screen1.Initialize", "Screen1.Initialize",
        "Notifier1.AfterChoosing ok"), log());
  }

  @Test
  public void dispatchEventChecksTheComponentAndReportsHandlerErrors() throws Throwable {
    Screen1 form = start();
    ModuleMethod dispatch = new ModuleMethod(form.frame, 12, "dispatchEvent");
    Object[] none = new Object[0];
    // Button1 is offered under the name "BtnHelp", so the identity check fails and nothing is
    // logged.
    assertEquals(Boolean.FALSE, form.frame.apply4(dispatch, form.Button1, "BtnHelp", "Click", none));
    assertEquals(Boolean.TRUE,
        dispatch.applyN(new Object[] {form.Button1, "Button1", "Click", none}));
    assertEquals(List.of("Screen1.Initialize", "Button1.Click"), log());

    // Rebinds Button1$Click to the logging selector. The tap supplies no arguments, so the handler
    // fails and processException shows a toast.
    call(form, 2, Symbol.valueOf("Button1$Click"), new ModuleMethod(form.frame, 1, "h"));
    tap(form, 3);
    assertTrue(ShadowToast.getTextOfLatestToast().contains("selector 1"));
  }

  @Test
  public void everySelectorThatMatchAcceptsIsApplied() throws Throwable {
    Screen1 form = start();
    Symbol x = Symbol.valueOf("x");
    // Argument lists for each count: any values, then those that the type checks want.
    Object[][][] candidates = {{{}}, {{x}, {form}}, {{x, x}}, {{x, x, x, x},
        {form.Button1, "Button1", "Click", new Object[0]}}};
    int applied = 0;
    // A break leaves only the inner loop, so each argument count is tried separately. A selector
    // that accepts two counts adds two to applied.
    for (int selector = 0; selector <= 220; selector++) {
      ModuleMethod method = new ModuleMethod(form.frame, selector, "selector " + selector);
      for (Object[][] sameCount : candidates) {
        for (Object[] a : sameCount) {
          CallContext ctx = new CallContext();
          int code = a.length == 0 ? form.frame.match0(method, ctx)
              : a.length == 1 ? form.frame.match1(method, a[0], ctx)
              : a.length == 2 ? form.frame.match2(method, a[0], a[1], ctx)
              : form.frame.match4(method, a[0], a[1], a[2], a[3], ctx);
          // Zero means the frame accepted the arguments.
          if (code == 0) {
            method.applyN(a);
            applied++;
            break;
          }
        }
      }
    }
    assertEquals(216, applied);
  }
}
