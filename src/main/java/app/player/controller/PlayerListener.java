package app.player.controller;

/**
 * Callbacks for media item and state changes. Player, PlayerControl and PlayerState all extend it.
 */
public interface PlayerListener {
    void onMediaItemChanged(androidx.media3.common.r_2 mediaItem);

    void onStateChanged();
}
