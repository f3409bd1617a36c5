package app.di.modules;

import app.audio.limiter.SessionRepository;
import app.discover.DiscoverEvents;
import app.discover.DiscoverListener;
import app.settings2.VolumeControl;

public abstract class FeedRepositoryProvider implements q00.d_2 {
    /**
     * Returns DiscoverEvents from provideHomeFeedHeaderInteractor; the three arguments are passed
     * in the same order.
     */
    public static DiscoverEvents provideFeedRepository(SessionRepository sessionRepository, VolumeControl volumeControl, DiscoverListener discoverListener) {
        return (DiscoverEvents) q00.c_2.d(HomeFeedModule.INSTANCE.provideHomeFeedHeaderInteractor(sessionRepository, volumeControl, discoverListener));
    }
}
