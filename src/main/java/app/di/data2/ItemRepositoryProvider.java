/*
 * Builds the FeatureCallback by handing the comments FeatureFactory, creators use case, analytics
 * tracker and session repository to ProviderModule.provideCreatorsRepository. The result passes
 * through Preconditions.checkNotNull, so a null from the module fails with an exception instead of
 * being injected.
 */
package app.di.data2;

import app.analytics3.AnalyticsTracker;
import app.audio.limiter.SessionRepository;
import app.comments.FeatureCallback;
import app.comments.FeatureFactory;
import feed.GetCreatorsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ItemRepositoryProvider implements Factory {
    public static FeatureCallback provideItemRepository(FeatureFactory featureFactory, GetCreatorsUseCase getCreatorsUseCase, AnalyticsTracker analyticsTracker, SessionRepository sessionRepository) {
        return Preconditions.checkNotNull(ProviderModule.INSTANCE.provideCreatorsRepository(featureFactory, getCreatorsUseCase, analyticsTracker, sessionRepository));
    }
}
