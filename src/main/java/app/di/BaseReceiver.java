/*
 * BroadcastReceiver base that injects its dependencies on the first onReceive. It uses
 * double-checked locking on a volatile flag, so concurrent calls inject at most once.
 */
package app.di;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelmerel.RecommendationsNotificationPublisher;

import dagger.hilt.internal.UnsafeCasts;
import app.di5.ReceiverComponentManager;

public abstract class BaseReceiver extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object lock = new Object();

    protected void inject(Context context) {
        if (!this.injected) {
            synchronized (this.lock) {
                if (!this.injected) {
                    ((RecommendationsReceiverInjector) ReceiverComponentManager.getComponent(context))
                            .inject((RecommendationsNotificationPublisher) UnsafeCasts.unsafeCast(this));
                    // The flag is set only after inject returns, so if injection throws, it stays
                    // false and the next onReceive tries again.
                    this.injected = true;
                }
            }
        }
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }
}
