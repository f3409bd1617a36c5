package app.media.actionbar;

/**
 * Every hook defaults to a no-op, so implementers override only what they need.
 */
public interface EventCallbacks {
    default void onStart() {}
    default void onStop() {}
    default void onPause() {}
    default void onResume() {}
    default void onDestroy() {}

    /** The action bar's buttons: each press is one call. */
    default void changePlaybackRate() {}
    default void skipBack() {}
    default void togglePlayback() {}
    default void skipForward() {}
    default void setSleepTimer() {}
}
