package raltetra;

import app.dispatchers.ApiProvider;

import inject.Preconditions;
import inject.Provider2;

import app.usecase2.FetchEpisodeUseCase;
import app.usecase2.FetchItemUseCase;

/**
 * Static provider: forwards to RalteTraModule.INSTANCE.provideAutoRalteTraUseCase and
 * returns the result as AutoRalteTraUseCase.
 */
public abstract class RepositoryFactory implements Provider2 {
    public static AutoRalteTraUseCase create(FetchEpisodeUseCase fetchEpisodeUseCase, FetchItemUseCase fetchItemUseCase, ApiProvider apiProvider) {
        return (AutoRalteTraUseCase) Preconditions.checkNotNull(RalteTraModule.INSTANCE.provideAutoRalteTraUseCase(fetchEpisodeUseCase, fetchItemUseCase, apiProvider));
    }
}
