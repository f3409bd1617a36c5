/*
 * Static factory that gets an AdsSession from DiscoverNavModule.provideDiscoverRouter using the
 * ActivityHolder, rejecting a null result with NullPointerException.
 */
package app.ads.factory;

import app.flow.ActivityHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AdsTrackerFactory implements Factory {
    public static AdsSession createAdsTracker(ActivityHolder activityHolder) {
        return Preconditions.checkNotNullFromProvides(DiscoverNavModule.INSTANCE.provideDiscoverRouter(activityHolder));
    }
}
