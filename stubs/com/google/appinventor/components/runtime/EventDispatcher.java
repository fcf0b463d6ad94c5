// Stand-in for App Inventor's component runtime: only what Screen1 and its components call.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** Hands a component's events to the handlers that its form registered. */
public class EventDispatcher {
  /** For each form, the component names registered under each event name. */
  private static final Map<Form, Map<String, List<String>>> registry = new WeakHashMap<>();

  public static void registerEventForDelegation(Form form, String componentName, String eventName) {
    registry.computeIfAbsent(form, f -> new HashMap<>())
        .computeIfAbsent(eventName, e -> new ArrayList<>())
        .add(componentName);
  }

  /** Offers the event under each registered name until a handler takes it. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    Form form = component.getDispatchDelegate();
    for (String name : registry.getOrDefault(form, Map.of()).getOrDefault(eventName, List.of())) {
      if (form.dispatchEvent(component, name, eventName, args)) {
        return true;
      }
    }
    return false;
  }
}
