package app.usecase2

import app.data.api.ProgressApi
import app.dispatchers.ApiProvider

class FetchEpisodeUseCase(
    private val repository: ProgressApi,
    coroutineScopeProvider: ApiProvider
) : CoroutineUseCase<FetchEpisodeUseCase.Params, Episode?>(coroutineScopeProvider) {

    data class Params(val id: String)

    /**
     * Returns the repository's progress for the id as an Episode, null included.
     */
    override suspend fun doExecute(params: Params): Episode? {
        return repository.fetchProgress(params.id)
    }
}
