/*
 * Dagger factory method that builds the AppStartUpMonitor through createEventTracker from the API
 * provider, analytics bridge and TraceLogger. A null result makes checkNotNull throw a
 * NullPointerException.
 */
package app.diagnostics;

import app.dispatchers.ApiProvider;
import app.startup2.AppStartUpMonitor;
import app.tracing.TraceLogger;
import com.pelmerel.app.core.events.AnalyticsBridge;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ScreenModule implements Factory {
    public static AppStartUpMonitor provideScreen(ApiProvider apiProvider, AnalyticsBridge analyticsBridge, TraceLogger traceLogger) {
        return Preconditions.checkNotNull(SessionModule.INSTANCE.createEventTracker(apiProvider, analyticsBridge, traceLogger));
    }
}
