/*
 * Answers AudioUrlSource lookups by calling one of two fetch use cases with the ids it receives.
 */
package app.audio2

import app.usecase2.FetchAudiobookByIdUseCase
import app.usecase2.FetchPodcastEpisodeByIdUseCase

class PlayerItemDataProvider(
    private val fetchAudiobookByIdUseCase: FetchAudiobookByIdUseCase,
    private val fetchPodcastEpisodeByIdUseCase: FetchPodcastEpisodeByIdUseCase,
) : AudioUrlSource {
    /**
     * The argument order flips here, so podcastId goes first into the params, then the episode id.
     */
    override fun fetchStreamUrl(id: String, podcastId: String) =
        fetchPodcastEpisodeByIdUseCase(FetchPodcastEpisodeByIdUseCase.LoadEpisodeParams(podcastId, id))

    /**
     * Audiobooks need only their own id, and the use case result is returned unchanged.
     */
    override fun fetchSignedUrl(id: String) =
        fetchAudiobookByIdUseCase(FetchAudiobookByIdUseCase.LoadItemParams(id))
}
