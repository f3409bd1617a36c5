package app.di.modules;

import app.banner.graceperiod.GracePeriodBanner;
import app.discover.DiscoverAnalytics;
import app.events.tracking.BannerEventTracker;

public abstract class ProfileUseCaseProvider implements q00.d_2 {
    /**
     * Returns DiscoverAnalytics from providePrimaryBannerInteractor, combining the grace-period
     * banner and banner tracker.
     */
    public static DiscoverAnalytics provideProfileUseCase(GracePeriodBanner gracePeriodBanner, BannerEventTracker bannerEventTracker) {
        return (DiscoverAnalytics) q00.c_2.d(HomeFeedModule.INSTANCE.providePrimaryBannerInteractor(gracePeriodBanner, bannerEventTracker));
    }
}
