/*
 * Dagger factory method that returns the TraceLogger from SessionModule.INSTANCE.createTracer,
 * rejecting null.
 */
package app.diagnostics;

import app.tracing.TraceLogger;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ConfigModule implements Factory {
    public static TraceLogger provideConfig() {
        return Preconditions.checkNotNull(SessionModule.INSTANCE.createTracer());
    }
}
