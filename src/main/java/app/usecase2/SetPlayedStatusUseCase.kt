/*
 * Passes an item id, a played flag and an optional source to the repository's fetchEpisodeList and
 * returns its nullable EpisodeList.
 */
package app.usecase2

import app.data.api.PlaybackApi
import app.dispatchers.ApiProvider

class SetPlayedStatusUseCase(
    private val repository: PlaybackApi,
    coroutineScopeProvider: ApiProvider
) : CoroutineUseCase<SetPlayedStatusUseCase.Params, EpisodeList?>(coroutineScopeProvider) {

    data class Params(
        val id: String,
        val isMarkedAsPlayed: Boolean,
        val source: String?
    )

    /**
     * Maps itemId, isMarkedAsPlayed and eventSource to Params by position, so the argument order
     * must match the fields.
     */
    companion object {
        /** The params as the player's played-status controller names them. */
        fun SetPlayedStatusParams(itemId: String, isMarkedAsPlayed: Boolean, eventSource: String?) =
            Params(itemId, isMarkedAsPlayed, eventSource)
    }

    override suspend fun doExecute(params: Params): EpisodeList? {
        return repository.fetchEpisodeList(
            params.id,
            params.isMarkedAsPlayed,
            params.source
        )
    }
}
