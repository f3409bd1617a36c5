/*
 * Produces a DiscoverTracker by forwarding six collaborators (feed API, events, analytics, library
 * contract, recall interactor and navigation) to HomeFeedModule.provideHomeFeedInteractor.
 */
package app.di.modules;

import app.discover.DiscoverAnalytics;
import app.discover.DiscoverEvents;
import app.discover.DiscoverNavigation;
import app.discover.DiscoverTracker;
import app.library.LibraryContract;
import app.recall2.RecallInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HomeUseCaseProvider implements Factory {
    public static DiscoverTracker provideHomeUseCase(HomeFeedApi homeFeedApi, DiscoverEvents discoverEvents, DiscoverAnalytics discoverAnalytics, LibraryContract libraryContract, RecallInteractor recallInteractor, DiscoverNavigation discoverNavigation) {
        // The null check runs before the cast, so a null result fails in checkNotNullFromProvides
        // and a non-matching type fails at the cast.
        return (DiscoverTracker) Preconditions.checkNotNullFromProvides(HomeFeedModule.INSTANCE.provideHomeFeedInteractor(homeFeedApi, discoverEvents, discoverAnalytics, libraryContract, recallInteractor, discoverNavigation));
    }
}
