// Stand-in for App Inventor's component runtime: only what Screen1 calls.
package com.google.appinventor.components.runtime;

/** A button on the screen; a tap dispatches Click. */
public class Button implements Component {
  private final Form container;

  public Button(Form container) {
    this.container = container;
    android.widget.Button view = new android.widget.Button(container);
    view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
    container.layout.addView(view);
  }

  public Form getDispatchDelegate() {
    return container;
  }
}
