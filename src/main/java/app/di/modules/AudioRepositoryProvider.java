/*
 * Builds a LibraryContract by passing the content cards manager and activity holder to
 * HomeFeedModule.provideContentCardsInteractor; checkNotNullFromProvides throws if that returns
 * null.
 */
package app.di.modules;

import app.billing.sync.ContentCardsManager;
import app.flow.ActivityHolder;
import app.library.LibraryContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AudioRepositoryProvider implements Factory {
    public static LibraryContract provideAudioRepository(ContentCardsManager contentCardsManager, ActivityHolder activityHolder) {
        return Preconditions.checkNotNullFromProvides(HomeFeedModule.INSTANCE.provideContentCardsInteractor(contentCardsManager, activityHolder));
    }
}
