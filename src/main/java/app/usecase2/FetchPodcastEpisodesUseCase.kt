/*
 * Fetches one page of a podcast's episodes as a ContentRowList. Limit and offset go straight to
 * the repository's fetchPage, along with a flag derived from the show format.
 */
package app.usecase2

import app.data.api.ListApi
import app.dispatchers.ApiProvider
import homefeed.ShowFormat

class FetchPodcastEpisodesUseCase(
    private val repository: ListApi,
    coroutineScopeProvider: ApiProvider
) : CoroutineUseCase<FetchPodcastEpisodesUseCase.Params, ContentRowList>(
    coroutineScopeProvider
) {
    data class Params(
        val podcastId: String,
        val limit: Int,
        val offset: Int,
        val podcastType: ShowFormat?
    )

    override suspend fun doExecute(
        params: Params
    ): ContentRowList {
        /**
         * A null or non-SERIAL podcastType gives false, and only ShowFormat.SERIAL gives true.
         */
        val isSerial = params.podcastType == ShowFormat.SERIAL
        return repository.fetchPage(
            params.podcastId,
            params.limit,
            params.offset,
            isSerial
        )
    }

    /** The episode page fetch under the name the home feed calls it by. */
    suspend fun fetchPodcastEpisodes(params: Params) = execute(params)
}
