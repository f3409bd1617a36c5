/*
 * Builds the home feed interactor through HomeFeedModuleLegacy from the event repository, playback
 * and event tools, a ScreenEventListener router, download manager, playback validators and
 * analytics tracker. The module result is null-checked first and then cast to EventHandlerMarker,
 * so a null result throws and a result of another type fails the cast.
 */
package app.di.player;

import app.analytics3.AnalyticsTracker;
import app.downloads.DownloadManager;
import app.homefeed.EventHandlerMarker;
import app.homefeed.EventRepository;
import app.homefeed.ScreenEventListener;
import app.homefeed2.HomeFeedCardEventTools;
import app.homefeed2.HomeFeedCardPlaybackTools;
import app.homefeed2.HomeFeedPlaybackValidators;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlaybackControllerFactory implements Factory {
    public static EventHandlerMarker createPlaybackController(EventRepository eventTracker, HomeFeedCardPlaybackTools tools, HomeFeedCardEventTools eventTools, ScreenEventListener queueRepository, DownloadManager downloadManager, HomeFeedPlaybackValidators playerState, AnalyticsTracker analyticsTracker) {
        return (EventHandlerMarker) Preconditions.checkNotNull(HomeFeedModuleLegacy.INSTANCE.provideHomeFeedInteractor(eventTracker, tools, eventTools, queueRepository, downloadManager, playerState, analyticsTracker));
    }
}
