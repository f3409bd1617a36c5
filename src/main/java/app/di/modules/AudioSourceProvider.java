/*
 * Gets DiscoverCallbacks from HomeFeedModule.provideBannerRouter for the given activity holder and
 * rejects a null result.
 */
package app.di.modules;

import app.discover.DiscoverCallbacks;
import app.flow.ActivityHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AudioSourceProvider implements Factory {
    public static DiscoverCallbacks provideAudioSource(ActivityHolder activityHolder) {
        return Preconditions.checkNotNullFromProvides(HomeFeedModule.INSTANCE.provideBannerRouter(activityHolder));
    }
}
