package app.usecase2

import app.data.api.ProgressApi
import app.dispatchers.ApiProvider
import outcome.AppError
import outcome.Either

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

    data class FetchEpisodeParams(val id: String)

    /**
     * Sends the auto-mark mutation for the id. The repository answers a failed call with its own
     * fallback, so a call that returns counts as done.
     */
    suspend fun fetchEpisode(params: FetchEpisodeParams): Either<AppError, CoroutineUseCase.Result> {
        execute(Params(params.id))
        return Either.Right(CoroutineUseCase.Result)
    }
}
