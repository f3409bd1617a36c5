package app.dispatchers;

import q00.Factory;
import q00.Preconditions;

public abstract class PreferenceProvider implements Factory {
    /**
     * Builds the app scope from the given dispatchers through the shared ScopeFactory.
     */
    public static AppScope providePreferences(AppDispatchers dispatchers) {
        return (AppScope) Preconditions.d(ScopeFactory.INSTANCE.createScopes(dispatchers));
    }
}
