/*
 * Static setters that write four injected collaborators into AudioPlayerBar's fields: the
 * navigation delegate, the failure handler, the event publisher and the player controller. Each
 * method sets one field and does nothing else, so the order of the calls does not matter.
 */
package com.pelmerel.app.player;

import app.navigation3.AppNavigationDelegate;
import app.player.controller.Player;

public abstract class PlayerBindings {
    public static void bindTracker(AudioPlayerBar audioPlayerBar, AppNavigationDelegate appNavigationDelegate) {
        audioPlayerBar.appNavigationDelegate = appNavigationDelegate;
    }

    public static void bindFactory(AudioPlayerBar audioPlayerBar, PlayerItemFactory playbackFailureHandler) {
        audioPlayerBar.playbackFailureHandler = playbackFailureHandler;
    }

    public static void bindListener(AudioPlayerBar audioPlayerBar, PlayerEventListener playerBarEventsPublisher) {
        audioPlayerBar.playerBarEventsPublisher = playerBarEventsPublisher;
    }

    public static void bindSource(AudioPlayerBar audioPlayerBar, Player playerController) {
        audioPlayerBar.playerController = playerController;
    }
}
