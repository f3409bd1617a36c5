package app.usecase2

import app.data.api.ProgressApi
import app.dispatchers.ApiProvider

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
}
