package app.player.controller;

import app.player.state.PlayerType;

/**
 * Extends PlayerListener, so implementations also receive media item and state change callbacks.
 */
public interface PlayerControl extends PlayerListener {
    void setUiListener(PlayerType playerType);

    r20.m0_2 getPlaybackState();

    void setVolume(double volume);

    r20.b0_2 getProgressFlow();
}
