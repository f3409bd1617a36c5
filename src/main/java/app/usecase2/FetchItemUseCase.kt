package app.usecase2

import app.data.api.PlaybackApi
import app.dispatchers.ApiProvider

class FetchItemUseCase(
    private val repository: PlaybackApi,
    coroutineScopeProvider: ApiProvider
) : CoroutineUseCase<FetchItemUseCase.Params, Video?>(coroutineScopeProvider) {
    data class Params(val id: String)

    /**
     * Returns the repository result for the id unchanged, null included.
     */
    override suspend fun doExecute(params: Params): Video? {
        return repository.fetchEpisode(params.id)
    }
}
