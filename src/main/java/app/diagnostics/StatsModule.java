/*
 * Dagger factory method that returns the StopwatchState from provideUserSessionStore, rejecting
 * null.
 */
package app.diagnostics;

import app.metrics.StopwatchState;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class StatsModule implements Factory {
    public static StopwatchState provideStats() {
        return Preconditions.checkNotNull(SessionModule.INSTANCE.provideUserSessionStore());
    }
}
