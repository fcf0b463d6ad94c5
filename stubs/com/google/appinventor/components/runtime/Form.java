// Stand-in for App Inventor's component runtime: only what Screen1 and its components call.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

/** A screen: an Activity whose components and event handlers its $define sets up. */
public abstract class Form extends Activity implements Component {
  /** The screen's vertical arrangement, where components put their views. */
  LinearLayout layout;

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  public Form getDispatchDelegate() {
    return this;
  }

  /** The screen closes itself only when no handler took the BackPressed event. */
  public void onBackPressed() {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
      super.onBackPressed();
    }
  }

  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    EventDispatcher.dispatchEvent(this, "OtherScreenClosed", extra(data, "screen"), extra(data, "result"));
  }

  private static String extra(Intent data, String name) {
    String value = data == null ? null : data.getStringExtra(name);
    return value == null ? "" : value;
  }

  /** Creates the components and registers the event handlers. */
  public abstract void $define();

  /** Runs the handler of componentName's eventName when componentName names component. */
  public abstract boolean dispatchEvent(
      Component component, String componentName, String eventName, Object[] args);
}
