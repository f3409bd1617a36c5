package app.di.modules;

import app.discover.DiscoverAnalytics;
import app.discover.DiscoverEvents;
import app.discover.DiscoverNavigation;
import app.discover.DiscoverTracker;
import app.library.LibraryContract;
import app.recall2.RecallInteractor;

public abstract class HomeUseCaseProvider implements q00.d_2 {
    /**
     * All six dependencies are passed to provideHomeFeedInteractor in declaration order, and the
     * result is cast to DiscoverTracker.
     */
    public static DiscoverTracker provideHomeUseCase(HomeFeedApi homeFeedApi, DiscoverEvents discoverEvents, DiscoverAnalytics discoverAnalytics, LibraryContract libraryContract, RecallInteractor recallInteractor, DiscoverNavigation discoverNavigation) {
        return (DiscoverTracker) q00.c_2.d(HomeFeedModule.INSTANCE.provideHomeFeedInteractor(homeFeedApi, discoverEvents, discoverAnalytics, libraryContract, recallInteractor, discoverNavigation));
    }
}
