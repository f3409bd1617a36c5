package app.di.modules;

import app.discover.DiscoverNavigation;
import app.discover.FilterListener;

public abstract class SessionStoreProvider implements q00.d_2 {
    /**
     * Returns the DiscoverNavigation built by provideNavigationInteractor.
     */
    public static DiscoverNavigation provideSessionStore(FilterListener filterListener) {
        return (DiscoverNavigation) q00.c_2.d(HomeFeedModule.INSTANCE.provideNavigationInteractor(filterListener));
    }
}
