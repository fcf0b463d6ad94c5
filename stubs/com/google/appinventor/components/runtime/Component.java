// Stand-in for App Inventor's component runtime: only what Screen1 and the frame call.
package com.google.appinventor.components.runtime;

/** A visible or non-visible part of a screen. */
public interface Component {
  /** The form that this component's events go to. */
  Form getDispatchDelegate();
}
