package app.di.modules;

import app.banner.graceperiod.GracePeriodBanner;
import app.discover.DiscoverCallbacks;
import cardupdate.GracePeriodService;

public abstract class WatchHistoryProvider implements q00.d_2 {
    /**
     * Returns a GracePeriodBanner built by HomeFeedModule.provideGracePeriodBannerInteractor.
     */
    public static GracePeriodBanner provideWatchHistoryRepository(GracePeriodService gracePeriodService, DiscoverCallbacks discoverCallbacks) {
        return (GracePeriodBanner) q00.c_2.d(HomeFeedModule.INSTANCE.provideGracePeriodBannerInteractor(gracePeriodService, discoverCallbacks));
    }
}
