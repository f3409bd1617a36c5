package app.dispatchers;

import q00.Factory;
import q00.Preconditions;

public abstract class ClientProvider implements Factory {
    /**
     * Asks ScopeFactory on every call; this method keeps no copy itself.
     */
    public static ApiProvider provideClient() {
        return (ApiProvider) Preconditions.d(ScopeFactory.INSTANCE.createScopeProvider());
    }
}
