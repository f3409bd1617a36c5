/*
 * Turns a podcast id and an episode id into the repository's observeProgress flow for that
 * episode, which may emit null.
 */
package app.usecase2

import app.data.api.ProgressApi
import kotlinx.coroutines.flow.Flow

class FetchPodcastEpisodeByIdUseCase(private val repository: ProgressApi) : UseCaseBase<FetchPodcastEpisodeByIdUseCase.Params, Episode?>() {
    data class Params(val podcastId: String, val episodeId: String)

    companion object {
        /** The params as the player's item data provider names them. */
        fun LoadEpisodeParams(podcastId: String, episodeId: String) = Params(podcastId, episodeId)
    }

    /**
     * Returns the repository flow itself, so this class adds no caching or retry.
     */
    override fun doInvoke(
        params: Params
    ): Flow<Episode?> {
        return repository.observeProgress(params.podcastId, params.episodeId)
    }
}
