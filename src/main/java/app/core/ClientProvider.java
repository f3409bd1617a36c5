/*
 * Dagger factory that supplies a new MapRouterRegistry from HttpClientFactory as the
 * InteractorFactory binding.
 */
package app.core;

import app.router.events.InteractorFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ClientProvider implements Factory<InteractorFactory> {
    public static InteractorFactory provideClient() {
        return Preconditions.checkNotNullFromProvides(HttpClientFactory.instance.createClient());
    }
}
