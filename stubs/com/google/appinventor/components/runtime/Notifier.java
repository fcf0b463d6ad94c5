// Stand-in for App Inventor's component runtime: only what Screen1 calls.
package com.google.appinventor.components.runtime;

/** Shows the user choices; a choose dialog's buttons call AfterChoosing. */
public class Notifier implements Component {
  private final Form container;

  public Notifier(Form container) {
    this.container = container;
  }

  /** Dispatches AfterChoosing with the button the user chose. */
  public void AfterChoosing(String choice) {
    EventDispatcher.dispatchEvent(this, "AfterChoosing", choice);
  }

  public Form getDispatchDelegate() {
    return container;
  }
}
