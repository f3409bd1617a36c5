/*
 * Declares a single callback that receives Event2 values, a marker interface with no members.
 */
package app.events3;

public interface EventListener {
  void onEvent(Event2 event);

  public interface Event2 {}
}
