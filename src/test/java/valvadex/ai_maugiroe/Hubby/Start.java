/*
 * Runs Screen1 through create, start and resume, which makes onCreate run $define and dispatch
 * Initialize, then prints each line the form logged under "Screen1".
 */
package valvadex.ai_maugiroe.Hubby;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts Screen1 in its host, Robolectric, and prints the form's log lines. */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void start() {
    Robolectric.buildActivity(Screen1.class).setup();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Screen1")) {
      System.out.println(item.msg);
    }
  }
}
