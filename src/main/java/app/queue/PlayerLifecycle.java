/*
 * Start and stop hooks that are called in pairs.
 */
package app.queue;

public interface PlayerLifecycle {
  void onStart();

  void onStop();
}
