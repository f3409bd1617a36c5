package app.di.modules;

import app.banner.graceperiod.GracePeriodBanner;
import app.discover.DiscoverAnalytics;
import app.events.tracking.BannerEventTracker;
import app.events.tracking.HomeBannerContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProfileUseCaseProvider implements Factory {
    /**
     * Returns DiscoverAnalytics from providePrimaryBannerInteractor, combining the grace-period
     * banner and the big bold bet banner's interactor.
     */
    public static DiscoverAnalytics provideProfileUseCase(GracePeriodBanner gracePeriodBanner, HomeBannerContract bannerEventTracker) {
        return Preconditions.checkNotNullFromProvides(HomeFeedModule.INSTANCE.providePrimaryBannerInteractor(gracePeriodBanner, bannerEventTracker));
    }
}
