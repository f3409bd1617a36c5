/*
 * Supplies a QueueManager that AdsEventsModule builds from an Android Context, and throws
 * NullPointerException if that provider returns null.
 */
package app.ads.di;

import android.content.Context;

import app.player.control.QueueManager;

public abstract class ContextModule implements dagger.internal.Factory {
    public static QueueManager provideContext(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AdsEventsModule.INSTANCE.provideQueueManager(context));
    }
}
