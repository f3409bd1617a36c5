/*
 * Dagger factory that turns the given AppDispatchers into an AppScope via
 * ScopeFactory.createScopes; checkNotNullFromProvides throws on a null result instead of returning
 * it.
 */
package app.dispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PreferenceProvider implements Factory {
    public static AppScope providePreferences(AppDispatchers dispatchers) {
        return Preconditions.checkNotNullFromProvides(ScopeFactory.INSTANCE.createScopes(dispatchers));
    }
}
