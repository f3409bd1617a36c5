package app.usecase2

import app.data.api.ContentApi
import app.dispatchers.ApiProvider

class SetLibraryStatusUseCase(
    private val repository: ContentApi,
    coroutineScopeProvider: ApiProvider
) : CoroutineUseCase<SetLibraryStatusUseCase.Params, Content>(coroutineScopeProvider) {

    data class Params(
        val id: String,
        val addedToLibrary: Boolean
    )

    /**
     * The id and library flag are passed on unchanged; the result is non-null.
     */
    override suspend fun doExecute(params: Params): Content {
        return repository.updateContent(params.id, params.addedToLibrary)
    }

    /** The library status change under the name the home feed calls it by. */
    suspend fun setLibraryStatus(params: Params) = execute(params)
}
