/*
 * Singleton whose createClient returns a new MapRouterRegistry on each call, typed as
 * InteractorFactory.
 */
package app.core;

import app.router.events.InteractorFactory;
import app.router.events.MapRouterRegistry;

public final class HttpClientFactory {
    public static final HttpClientFactory instance = new HttpClientFactory();

    private HttpClientFactory() {
    }

    public final InteractorFactory createClient() {
        return new MapRouterRegistry();
    }
}
