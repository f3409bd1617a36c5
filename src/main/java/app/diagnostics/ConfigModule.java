package app.diagnostics;

import app.tracing.TraceLogger;
import injection.Preconditions;
import injection.Provider2;

public abstract class ConfigModule implements Provider2 {
    /**
     * The tracer created by SessionModule is bound as TraceLogger.
     */
    public static TraceLogger provideConfig() {
        return (TraceLogger) Preconditions.checkNotNull(SessionModule.INSTANCE.createTracer());
    }
}
