package app.ads.di;

import android.content.Context;

import app.player.control.QueueManager;

public abstract class ContextModule implements q00.d_2 {
    /**
     * Returns a QueueManager built from Context through AdsEventsModule.
     */
    public static QueueManager provideContext(Context context) {
        return (QueueManager) q00.c_2.d(AdsEventsModule.INSTANCE.provideQueueManager(context));
    }
}
