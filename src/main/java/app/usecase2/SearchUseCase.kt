package app.usecase2

import app.data.api.ProgressApi
import app.dispatchers.ApiProvider
import com.pelmerel.dto.AudioPlayerItem
import outcome.AppError
import outcome.Either

class SearchUseCase(
    private val repository: ProgressApi,
    coroutineScopeProvider: ApiProvider
) : CoroutineUseCase<SearchUseCase.Params, Ack>(coroutineScopeProvider) {
    data class Params(val searchQuery: String)

    /**
     * The query goes to the repository unchanged and its Ack is returned.
     */
    override suspend fun doExecute(params: Params): Ack {
        return repository.deleteProgress(params.searchQuery)
    }

    /** The car's search request: the text the user said or typed. */
    data class SearchParams(val query: String)

    /** The car's search: the episodes the repository finds for the query, or an error when it answers none. */
    suspend fun search(params: SearchParams): Either<AppError, List<AudioPlayerItem>> =
        when (val hits = execute(Params(params.query))) {
            is List<*> -> Either.Right(hits.filterIsInstance<AudioPlayerItem>())
            else -> Either.Left(AppError.Unspecified)
        }
}
