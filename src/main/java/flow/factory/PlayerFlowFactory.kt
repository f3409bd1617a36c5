package flow.factory

import app.audio2.AudioUrlSource
import app.audio2.PlayerItemDataProvider
import app.usecase2.FetchAudiobookByIdUseCase
import app.usecase2.FetchPodcastEpisodeByIdUseCase

object PlayerFlowFactory {
    /**
     * Wires both fetch use cases into one PlayerItemDataProvider. Callers only see it as an
     * AudioUrlSource.
     */
    fun createPlayerFlow(
        fetchAudiobookFlowByIdUseCase: FetchAudiobookByIdUseCase,
        fetchPodcastEpisodeFlowByIdUseCase: FetchPodcastEpisodeByIdUseCase
    ): AudioUrlSource {
        return PlayerItemDataProvider(
            audiobookUseCase = fetchAudiobookFlowByIdUseCase,
            episodeUseCase = fetchPodcastEpisodeFlowByIdUseCase
        )
    }
}
