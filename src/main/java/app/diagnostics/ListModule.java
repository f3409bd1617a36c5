/*
 * Dagger factory method that wraps a TraceLogger into a TraceLifecycle through
 * createTracerWrapper. checkNotNull rejects a null result.
 */
package app.diagnostics;

import app.tracing.TraceLifecycle;
import app.tracing.TraceLogger;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ListModule implements Factory {
    public static TraceLifecycle provideList(TraceLogger traceLogger) {
        return Preconditions.checkNotNull(SessionModule.INSTANCE.createTracerWrapper(traceLogger));
    }
}
