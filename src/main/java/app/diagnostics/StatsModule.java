package app.diagnostics;

import app.metrics.StopwatchState;
import injection.Preconditions;
import injection.Provider2;

public abstract class StatsModule implements Provider2 {
    /**
     * Binds the user session store under the StopwatchState type.
     */
    public static StopwatchState provideStats() {
        return (StopwatchState) Preconditions.checkNotNull(SessionModule.INSTANCE.provideUserSessionStore());
    }
}
