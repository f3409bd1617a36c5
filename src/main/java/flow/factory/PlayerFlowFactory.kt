/*
 * Builds the audio URL source for the player from two fetch use cases, one for audiobooks and one
 * for podcast episodes.
 */
package flow.factory

import app.audio2.AudioUrlSource
import app.audio2.PlayerItemDataProvider
import app.usecase2.FetchAudiobookByIdUseCase
import app.usecase2.FetchPodcastEpisodeByIdUseCase

object PlayerFlowFactory {
    fun createPlayerFlow(
        fetchAudiobookFlowByIdUseCase: FetchAudiobookByIdUseCase,
        fetchPodcastEpisodeFlowByIdUseCase: FetchPodcastEpisodeByIdUseCase
    ): AudioUrlSource {
        // The named arguments resolve to the private helper below. It passes the audiobook use
        // case first and the episode use case second to the provider.
        return PlayerItemDataProvider(
            audiobookUseCase = fetchAudiobookFlowByIdUseCase,
            episodeUseCase = fetchPodcastEpisodeFlowByIdUseCase
        )
    }
}

/** The provider under the parameter names that createPlayerFlow passes. */
private fun PlayerItemDataProvider(audiobookUseCase: FetchAudiobookByIdUseCase, episodeUseCase: FetchPodcastEpisodeByIdUseCase) =
    app.audio2.PlayerItemDataProvider(audiobookUseCase, episodeUseCase)
