package app.diagnostics;

import app.dispatchers.ApiProvider;
import app.startup2.AppStartUpMonitor;
import app.tracing.TraceLogger;
import com.pelmerel.app.core.events.AnalyticsBridge;
import injection.Preconditions;
import injection.Provider2;

public abstract class ScreenModule implements Provider2 {
    /**
     * The event tracker built from these three inputs is bound as AppStartUpMonitor, with each
     * input forwarded unchanged.
     */
    public static AppStartUpMonitor provideScreen(ApiProvider apiProvider, AnalyticsBridge analyticsBridge, TraceLogger traceLogger) {
        return (AppStartUpMonitor) Preconditions.checkNotNull(SessionModule.INSTANCE.createEventTracker(apiProvider, analyticsBridge, traceLogger));
    }
}
