package app.di.modules;

import app.banner.graceperiod.GracePeriodBanner;
import app.discover.DiscoverAnalytics;
import app.events.tracking.BannerEventTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProfileUseCaseProvider implements Factory {
    /**
     * Returns DiscoverAnalytics from providePrimaryBannerInteractor, combining the grace-period
     * banner and banner tracker.
     */
    public static DiscoverAnalytics provideProfileUseCase(GracePeriodBanner gracePeriodBanner, BannerEventTracker bannerEventTracker) {
        return (DiscoverAnalytics) Preconditions.checkNotNullFromProvides(HomeFeedModule.INSTANCE.providePrimaryBannerInteractor(gracePeriodBanner, bannerEventTracker));
    }
}
