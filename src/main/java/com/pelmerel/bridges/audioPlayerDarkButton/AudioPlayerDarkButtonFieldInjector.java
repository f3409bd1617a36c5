/*
 * Static setter that writes a Player straight into the playerController field of a DarkButtonView.
 */
package com.pelmerel.bridges.audioPlayerDarkButton;

import app.player.controller.Player;

public abstract class AudioPlayerDarkButtonFieldInjector {

    public static void setAnalytics(
            DarkButtonView button,
            Player playerController
    ) {

        button.playerController = playerController;

    }
}
