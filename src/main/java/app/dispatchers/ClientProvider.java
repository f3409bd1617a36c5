/*
 * Dagger factory that obtains an ApiProvider from ScopeFactory; checkNotNullFromProvides throws if
 * that yields null.
 */
package app.dispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ClientProvider implements Factory {
    public static ApiProvider provideClient() {
        return Preconditions.checkNotNullFromProvides(ScopeFactory.INSTANCE.createScopeProvider());
    }
}
