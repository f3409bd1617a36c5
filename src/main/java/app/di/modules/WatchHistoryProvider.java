/*
 * Builds the GracePeriodBanner by passing the grace period service and discover callbacks to
 * HomeFeedModule.provideGracePeriodBannerInteractor; checkNotNullFromProvides throws on null.
 */
package app.di.modules;

import app.banner.graceperiod.GracePeriodBanner;
import app.discover.DiscoverCallbacks;
import cardupdate.GracePeriodService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class WatchHistoryProvider implements Factory {
    public static GracePeriodBanner provideWatchHistoryRepository(GracePeriodService gracePeriodService, DiscoverCallbacks discoverCallbacks) {
        return Preconditions.checkNotNullFromProvides(HomeFeedModule.INSTANCE.provideGracePeriodBannerInteractor(gracePeriodService, discoverCallbacks));
    }
}
