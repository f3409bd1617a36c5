/*
 * Static factory that builds the AudiobookFollowUseCase, which CombinedFactory consumes, from
 * SubscriptionApi and ApiProvider through UseCaseFactory.createAudiobookFollowUseCase.
 */
package app.usecase2;

import app.data.api.SubscriptionApi;
import app.dispatchers.ApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SearchFactory implements Factory {
    public static AudiobookFollowUseCase createSearch(SubscriptionApi subscriptionApi, ApiProvider apiProvider) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactory.INSTANCE.createAudiobookFollowUseCase(subscriptionApi, apiProvider));
    }
}
