/*
 * Coroutine use case that saves an episode's played flag and an optional event source through the
 * repository's saveProgress. It returns the episode the repository answers with, or null.
 */
package app.usecase2

import app.data.api.ProgressApi
import app.dispatchers.ApiProvider

class SetEpisodePlayedStatusUseCase(
    private val repository: ProgressApi,
    coroutineScopeProvider: ApiProvider
) : CoroutineUseCase<SetEpisodePlayedStatusUseCase.Params, Episode?>(coroutineScopeProvider) {

    data class Params(
        val episodeId: String,
        val isMarkedAsPlayed: Boolean,
        val source: String?
    )

    /**
     * A factory function named like a class: it maps itemId, isPlayed and eventSource to Params by
     * position.
     */
    companion object {
        /** The params as the player's played-status controller names them. */
        fun SetEpisodePlayedStatusParams(itemId: String, isPlayed: Boolean, eventSource: String?) =
            Params(itemId, isPlayed, eventSource)
    }

    override suspend fun doExecute(params: Params): Episode? {
        return repository.saveProgress(
            params.episodeId,
            params.isMarkedAsPlayed,
            params.source
        )
    }
}
