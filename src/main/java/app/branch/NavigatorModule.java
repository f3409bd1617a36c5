/*
 * Dagger factory method that builds the Navigator through createDeeplinkRouter from an AuthManager
 * and StateHolder, and rejects a null result.
 */
package app.branch;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class NavigatorModule implements Factory {
    public static Navigator provideNavigator(AuthManager authManager, StateHolder stateHolder) {
        return Preconditions.checkNotNull(DeeplinksModule.INSTANCE.createDeeplinkRouter(authManager, stateHolder));
    }
}
