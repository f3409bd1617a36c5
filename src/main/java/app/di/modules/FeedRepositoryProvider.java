/*
 * Produces DiscoverEvents by passing the session repository, volume control and discover listener
 * unchanged to HomeFeedModule.provideHomeFeedHeaderInteractor; a null result makes
 * checkNotNullFromProvides throw.
 */
package app.di.modules;

import app.audio.limiter.SessionRepository;
import app.discover.DiscoverEvents;
import app.discover.DiscoverListener;
import app.settings2.VolumeControl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FeedRepositoryProvider implements Factory {
    public static DiscoverEvents provideFeedRepository(SessionRepository sessionRepository, VolumeControl volumeControl, DiscoverListener discoverListener) {
        return Preconditions.checkNotNullFromProvides(HomeFeedModule.INSTANCE.provideHomeFeedHeaderInteractor(sessionRepository, volumeControl, discoverListener));
    }
}
