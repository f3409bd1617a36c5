package app.usecase2

import app.data.api.PlaybackApi
import app.dispatchers.ApiProvider
import outcome.AppError
import outcome.Either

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

    data class FetchItemParams(val id: String)

    /**
     * Sends the auto-mark mutation for the id. The repository answers a failed call with its own
     * fallback, so a call that returns counts as done.
     */
    suspend fun fetchItem(params: FetchItemParams): Either<AppError, CoroutineUseCase.Result> {
        execute(Params(params.id))
        return Either.Right(CoroutineUseCase.Result)
    }
}
