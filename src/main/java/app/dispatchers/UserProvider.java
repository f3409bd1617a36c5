package app.dispatchers;

import q00.Factory;
import q00.Preconditions;

public abstract class UserProvider implements Factory {
    /**
     * Returns ScopeFactory's default dispatchers, passed through Preconditions.d before the cast.
     */
    public static AppDispatchers provideUser() {
        return (AppDispatchers) Preconditions.d(ScopeFactory.INSTANCE.getDefaultDispatchers());
    }
}
