/*
 * Passes an ActivityHolder to AdsModule to get a Closeable, and throws NullPointerException rather
 * than returning a null result.
 */
package app.ads.di;

import app.flow.ActivityHolder;
import app.player.control.Closeable;

public abstract class EventBusModule implements dagger.internal.Factory {
    public static Closeable provideEventBus(ActivityHolder activityHolder) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AdsModule.INSTANCE.provideCloseable(activityHolder));
    }
}
