package app.dispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UserProvider implements Factory {
    /**
     * Returns ScopeFactory's default dispatchers, passed through Preconditions.checkNotNullFromProvides before the cast.
     */
    public static AppDispatchers provideUser() {
        return Preconditions.checkNotNullFromProvides(ScopeFactory.INSTANCE.getDefaultDispatchers());
    }
}
