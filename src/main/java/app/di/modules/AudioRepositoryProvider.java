package app.di.modules;

import app.billing.sync.ContentCardsManager;
import app.flow.ActivityHolder;
import app.library.LibraryContract;

public abstract class AudioRepositoryProvider implements q00.d_2 {
    /**
     * Returns a LibraryContract built by provideContentCardsInteractor from the cards manager and
     * activity holder.
     */
    public static LibraryContract provideAudioRepository(ContentCardsManager contentCardsManager, ActivityHolder activityHolder) {
        return (LibraryContract) q00.c_2.d(HomeFeedModule.INSTANCE.provideContentCardsInteractor(contentCardsManager, activityHolder));
    }
}
