package app.ads.di;

import app.flow.ActivityHolder;
import app.player.control.Closeable;

public abstract class EventBusModule implements q00.d_2 {
    /**
     * Despite the name, this returns a Closeable built from ActivityHolder.
     */
    public static Closeable provideEventBus(ActivityHolder activityHolder) {
        return (Closeable) q00.c_2.d(AdsModule.INSTANCE.provideCloseable(activityHolder));
    }
}
