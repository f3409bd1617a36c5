/*
 * Static setters that write injected dependencies straight into the fields of an
 * AudioPlayerCircleButton: setLoader stores a PlaybackProgressCache and setAnalytics stores a
 * Player.
 */
package com.pelmerel.bridges;

import app.player.controller.Player;

import app.audio.limiter.PlaybackProgressCache;

public abstract class ImageViewFieldInjector {


    public static void setLoader(
            AudioPlayerCircleButton button,
            PlaybackProgressCache cache
    ) {

        button.audioPlayerLastPositionService = cache;

    }

    public static void setAnalytics(
            AudioPlayerCircleButton button,
            Player playerController
    ) {

        button.playerController = playerController;

    }
}
