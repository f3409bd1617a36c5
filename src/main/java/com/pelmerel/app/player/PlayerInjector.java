/*
 * Injection entry point for AudioPlayerBar, called by PlayerComponentBaseView's inject.
 */
package com.pelmerel.app.player;

public interface PlayerInjector {
    void inject(AudioPlayerBar audioPlayerBar);
}
