/*
 * Coroutine use case that ignores its Unit input and returns the repository's fetchShows response
 * unchanged.
 */
package app.usecase2

import app.data.api.ShowApi
import app.dispatchers.ApiProvider

class FetchCurrentUserUseCase(
    private val repository: ShowApi,
    coroutineScopeProvider: ApiProvider,
) : CoroutineUseCase<Unit, ShowResponse>(coroutineScopeProvider) {

    override suspend fun doExecute(unit: Unit): ShowResponse {
        return repository.fetchShows()
    }
}
