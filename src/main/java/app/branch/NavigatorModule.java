package app.branch;

import injection.Preconditions;
import injection.Provider2;

public abstract class NavigatorModule implements Provider2 {
    /**
     * Binds the deeplink router, built from authManager and stateHolder, as Navigator.
     */
    public static Navigator provideNavigator(AuthManager authManager, StateHolder stateHolder) {
        return (Navigator) Preconditions.checkNotNull(DeeplinksModule.INSTANCE.createDeeplinkRouter(authManager, stateHolder));
    }
}
