// Stand-in for App Inventor's component runtime: only what Screen1 calls.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

/** A timer that dispatches Timer every second from its creation on. */
public class Clock implements Component {
  /**
   * Fixed here, whereas App Inventor's Clock lets TimerInterval change it.
   */
  private static final long INTERVAL_MS = 1000;
  private final Form container;
  private final Handler handler = new Handler(Looper.getMainLooper());

  public Clock(Form container) {
    this.container = container;
    handler.postDelayed(this::tick, INTERVAL_MS);
  }

  private void tick() {
    handler.postDelayed(this::tick, INTERVAL_MS);
    EventDispatcher.dispatchEvent(this, "Timer");
  }

  public Form getDispatchDelegate() {
    return container;
  }
}
