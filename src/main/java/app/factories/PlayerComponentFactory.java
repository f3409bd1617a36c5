/*
 * Provides a MediaCarouselInteractor for dependency injection; nothing is built or cached here,
 * and each call yields whatever the module returns, after a non-null check.
 */
package app.factories;

import app.analytics3.AnalyticsTracker;
import app.audio.limiter.NetworkMonitor;
import app.audioplayer.MediaCarouselInteractor;
import app.downloads.DownloadManager;
import app.events5.PlaybackEvents;
import app.playback.settings.PlayerSettings;
import app.playback.settings.TrackInfo;
import app.player6.AudioPlayerCallbacks;
import app.queue.PlayerController;

import app.player.controller.Player;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import state.PlayerScreenState;

/**
 * The class is abstract and never instantiated; only the static create is used.
 */
public abstract class PlayerComponentFactory implements dagger.internal.Factory {

    /**
     * Builds the interactor through PlayerModule.createPlayerController, passing all twelve
     * dependencies in their declared order.
     */
    public static MediaCarouselInteractor create(
            PlayerController playerController,
            Player player,
            PlayerSettings playerSettings,
            DownloadManager downloadManager,
            NetworkMonitor networkMonitor,
            app.audioplayer.Router router,
            AnalyticsTracker trackAccountConnected,
            PlaybackEvents events,
            TrackInfo trackInfo,
            AudioPlayerCallbacks callbacks,
            StateFlow<PlayerScreenState> screenState,
            Flow<PlayerScreenState> screenStateUpdates) {

        // Each call asks the module afresh, so any reuse of one interactor depends on the module
        // or the injection scope, not on this factory.
        MediaCarouselInteractor bridge = PlayerModule.INSTANCE.createPlayerController(
                playerController, player, playerSettings, downloadManager, networkMonitor, router, trackAccountConnected, events, trackInfo, callbacks, screenState, screenStateUpdates);

        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // callers never receive a null interactor.
        return dagger.internal.Preconditions.checkNotNullFromProvides(bridge);
    }
}
