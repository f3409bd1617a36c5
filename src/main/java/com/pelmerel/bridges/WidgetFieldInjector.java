/*
 * Static setter that writes a Player straight into the playerController field of an
 * AudioPlayerView.
 */
package com.pelmerel.bridges;

import app.player.controller.Player;

public abstract class WidgetFieldInjector {
    public static void setAnalytics(
            AudioPlayerView view,
            Player playerController

    ) {
        view.playerController = playerController;
    }
}
