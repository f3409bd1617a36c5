package app.di.modules;

import app.discover.DiscoverCallbacks;
import app.flow.ActivityHolder;

public abstract class AudioSourceProvider implements q00.d_2 {
    /**
     * Returns DiscoverCallbacks from provideBannerRouter, given only the activity holder.
     */
    public static DiscoverCallbacks provideAudioSource(ActivityHolder activityHolder) {
        return (DiscoverCallbacks) q00.c_2.d(HomeFeedModule.INSTANCE.provideBannerRouter(activityHolder));
    }
}
