/*
 * Dagger static provider that builds an AutoRalteTraUseCase from the episode and item fetch use
 * cases and an ApiProvider.
 */
package raltetra;

import app.dispatchers.ApiProvider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import app.usecase2.FetchEpisodeUseCase;
import app.usecase2.FetchItemUseCase;

/**
 * Static provider: forwards to RalteTraModule.INSTANCE.provideAutoRalteTraUseCase and
 * returns the result as AutoRalteTraUseCase.
 */
public abstract class RepositoryFactory implements Factory {
    /**
     * checkNotNull turns a null from the module into a NullPointerException, so this provider
     * never hands out null.
     */
    public static AutoRalteTraUseCase create(FetchEpisodeUseCase fetchEpisodeUseCase, FetchItemUseCase fetchItemUseCase, ApiProvider apiProvider) {
        return Preconditions.checkNotNull(RalteTraModule.INSTANCE.provideAutoRalteTraUseCase(fetchEpisodeUseCase, fetchItemUseCase, apiProvider));
    }
}
