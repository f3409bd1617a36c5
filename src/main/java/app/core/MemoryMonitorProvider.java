/*
 * Dagger factory that builds the Callback2 binding through CoreModule.provideDeviceInfo from a
 * Context, an analytics bridge and the ActivityManager. The ActivityManager binding must therefore
 * resolve first, and a null result throws.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;

import app.diagnostics.Callback2;
import com.pelmerel.app.core.events.AnalyticsBridge;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MemoryMonitorProvider implements Factory<Callback2> {
    public static Callback2 provideMemoryMonitor(Context context, AnalyticsBridge analyticsBridge, ActivityManager activityManager) {
        return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideDeviceInfo(context, analyticsBridge, activityManager));
    }
}
