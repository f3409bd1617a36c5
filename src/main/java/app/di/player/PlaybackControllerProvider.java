/*
 * Builds the home feed interactor through HomeFeedModule from the same kinds of collaborators as
 * PlaybackControllerFactory, except that the router argument is a ScreenEventHandler. The returned
 * TrackingMarker goes through Preconditions.checkNotNull, so a null from the module throws rather
 * than being returned.
 */
package app.di.player;

import app.analytics3.AnalyticsTracker;
import app.downloads.DownloadManager;
import app.homefeed.EventRepository;
import app.homefeed.ScreenEventHandler;
import app.homefeed.TrackingMarker;
import app.homefeed2.HomeFeedCardEventTools;
import app.homefeed2.HomeFeedCardPlaybackTools;
import app.homefeed2.HomeFeedPlaybackValidators;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlaybackControllerProvider implements Factory {
    public static TrackingMarker providePlaybackController(EventRepository eventTracker, HomeFeedCardPlaybackTools tools, HomeFeedCardEventTools eventTools, ScreenEventHandler queueRepository, DownloadManager downloadManager, HomeFeedPlaybackValidators playerState, AnalyticsTracker analyticsTracker) {
        return Preconditions.checkNotNull(HomeFeedModule.INSTANCE.provideHomeFeedInteractor(eventTracker, tools, eventTools, queueRepository, downloadManager, playerState, analyticsTracker));
    }
}
