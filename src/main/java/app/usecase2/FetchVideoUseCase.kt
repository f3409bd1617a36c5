/*
 * Looks up a VideoSlot by podcast id and video id through the repository's search call.
 */
package app.usecase2

import app.data.api.SearchApi
import app.dispatchers.ApiProvider

class FetchVideoUseCase(
    private val repository: SearchApi,
    coroutineScopeProvider: ApiProvider
) : CoroutineUseCase<FetchVideoUseCase.Params, VideoSlot>(coroutineScopeProvider) {
    data class Params(val podcastId: String, val videoId: String)

    /** The params and the call under the names the trailer presenter uses. */
    data class FetchVideoParams(val podcastId: String, val videoId: String)

    /**
     * Copies FetchVideoParams field by field into Params, then goes through execute, so both entry
     * points end in the same doExecute.
     */
    suspend fun fetchVideo(params: FetchVideoParams): VideoSlot = execute(Params(params.podcastId, params.videoId))

    override suspend fun doExecute(params: Params): VideoSlot {
        return repository.search(params.podcastId, params.videoId)
    }
}
