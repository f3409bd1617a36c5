/*
 * Static setters that write one dependency each into a MediaPlayerActivity field without checks,
 * so null is stored as given. Field names do not always follow the type; for instance,
 * navigationHandler takes FeatureOverrides and playerController takes a Player.
 */
package app.di;

import com.pelmerel.MediaPlayerActivity;
import com.pelmerel.app.core.events.EventSink;

import app.branch.StateHolder;
import app.devmenu.featuretoggles.FeatureOverrides;
import app.audio.limiter.DeepLinkRouter;
import app.navigation3.AppNavigationDelegate;
import app.playback.settings.PlayerSettings;
import app.player.controller.Player;
import app.ui.state.DismissState;

public abstract class MediaPlayerActivityMembers {
    public static void injectAppNavigationDelegate(MediaPlayerActivity mediaPlayerActivity, AppNavigationDelegate appNavigationDelegate) {
        mediaPlayerActivity.appNavigationDelegate = appNavigationDelegate;
    }

    /**
     * deeplinksManager and deeplinksService take a StateHolder and a DeepLinkRouter, the same pair
     * that IntentForwardingActivity and UserContextActivity receive.
     */
    public static void injectDeeplinksManager(MediaPlayerActivity mediaPlayerActivity, StateHolder stateHolder) {
        mediaPlayerActivity.deeplinksManager = stateHolder;
    }

    public static void injectDeeplinksService(MediaPlayerActivity mediaPlayerActivity, DeepLinkRouter deepLinkRouter) {
        mediaPlayerActivity.deeplinksService = deepLinkRouter;
    }

    /**
     * eventsPublisher is an EventSink, a different event type from the ones the other setters in
     * this package store.
     */
    public static void injectEventsPublisher(MediaPlayerActivity mediaPlayerActivity, EventSink eventSink) {
        mediaPlayerActivity.eventsPublisher = eventSink;
    }

    public static void injectNavigationHandler(MediaPlayerActivity mediaPlayerActivity, FeatureOverrides featureOverrides) {
        mediaPlayerActivity.navigationHandler = featureOverrides;
    }

    public static void injectNativeAppStartUpFeatureFlag(MediaPlayerActivity mediaPlayerActivity, DismissState dismissState) {
        mediaPlayerActivity.nativeAppStartUpFeatureFlag = dismissState;
    }

    /**
     * playerController here is a Player from app.player.controller; UserContextActivity also gets
     * a Player, plus a separate queue PlayerController under masterQueueManager.
     */
    public static void injectPlayerController(MediaPlayerActivity mediaPlayerActivity, Player player) {
        mediaPlayerActivity.playerController = player;
    }

    public static void injectPlayerSettingsRepository(MediaPlayerActivity mediaPlayerActivity, PlayerSettings playerSettings) {
        mediaPlayerActivity.playerSettingsRepository = playerSettings;
    }
}
