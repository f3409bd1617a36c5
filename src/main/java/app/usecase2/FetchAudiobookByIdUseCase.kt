package app.usecase2

import app.data.api.PlaybackApi
import kotlinx.coroutines.flow.Flow

class FetchAudiobookByIdUseCase(private val repository: PlaybackApi) : UseCaseBase<FetchAudiobookByIdUseCase.Params, Video?>() {
    data class Params(val id: String)

    companion object {
        /** The params as the player's item data provider names them. */
        fun LoadItemParams(id: String) = Params(id)
    }

    /**
     * Streams the repository's episode for the id; emissions may be null.
     */
    override fun doInvoke(params: Params): Flow<Video?> {
        return repository.getEpisode(params.id)
    }

}
