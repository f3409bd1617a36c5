/*
 * Control contract that sets the UI listener type and the volume, and exposes playback-state and
 * progress flows.
 */
package app.player.controller;

import app.player.state.PlayerType;

public interface PlayerControl extends PlayerListener {
    void setUiListener(PlayerType playerType);

    kotlinx.coroutines.flow.StateFlow<app.player.state.PlaybackState2> getPlaybackState();

    void setVolume(double volume);

    kotlinx.coroutines.flow.SharedFlow getProgressFlow();
}
