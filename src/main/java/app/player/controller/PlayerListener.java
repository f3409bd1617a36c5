package app.player.controller;

/**
 * Callbacks for media item and state changes. Player, PlayerControl and PlayerState all extend it.
 */
public interface PlayerListener {
    void onMediaItemChanged(androidx.media3.common.Player mediaItem);

    /** The player was let go; the trackers do that work as release. */
    default void onStateChanged() {
        release();
    }

    default void release() {
    }
}
