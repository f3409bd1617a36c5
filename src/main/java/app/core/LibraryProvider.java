/*
 * Dagger factory that exposes CoreModule's default store as the ExecutionContext binding and
 * rejects null.
 */
package app.core;

import app.flow.ExecutionContext;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LibraryProvider implements Factory<ExecutionContext> {
    public static ExecutionContext provideLibrary() {
        return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideDefaultStore());
    }
}
