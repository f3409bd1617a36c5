/*
 * Feeds a FilterListener to HomeFeedModule.provideNavigationInteractor and returns the
 * DiscoverNavigation it yields, rejecting null.
 */
package app.di.modules;

import app.discover.DiscoverNavigation;
import app.discover.FilterListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SessionStoreProvider implements Factory {
    public static DiscoverNavigation provideSessionStore(FilterListener filterListener) {
        return Preconditions.checkNotNullFromProvides(HomeFeedModule.INSTANCE.provideNavigationInteractor(filterListener));
    }
}
