package app.diagnostics;

import app.tracing.TraceLifecycle;
import app.tracing.TraceLogger;
import injection.Preconditions;
import injection.Provider2;

public abstract class ListModule implements Provider2 {
    /**
     * Wraps the given TraceLogger through SessionModule and binds the result as TraceLifecycle.
     */
    public static TraceLifecycle provideList(TraceLogger traceLogger) {
        return (TraceLifecycle) Preconditions.checkNotNull(SessionModule.INSTANCE.createTracerWrapper(traceLogger));
    }
}
