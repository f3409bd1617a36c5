/*
 * Read-only view of playback: current item, its source controller, Player status and whether it
 * plays.
 */
package app.playback.state;

import com.pelmerel.dto.AudioPlayerItem;

import app.queue.PlayerController;
import app.player.controller.Player;

public interface PlayerState {
    AudioPlayerItem getCurrentItem();

    PlayerController getPlaybackSource();

    Player getPlaybackStatus();

    boolean isPlaying();
}
