/*
 * Static factory that creates a SetEpisodePlayedStatusUseCase from ProgressApi and ApiProvider
 * through UseCaseFactory.createEpisodeUseCase, throwing NullPointerException on null.
 */
package app.usecase2;

import app.data.api.ProgressApi;
import app.dispatchers.ApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SubscriptionFactory implements Factory {
    public static SetEpisodePlayedStatusUseCase createSubscription(ProgressApi progressApi, ApiProvider apiProvider) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactory.INSTANCE.createEpisodeUseCase(progressApi, apiProvider));
    }
}
