package app.di.providers

import app.audio2.PlayerItemDataProvider
import app.usecase2.FetchAudiobookByIdUseCase
import app.usecase2.FetchPodcastEpisodeByIdUseCase

/** The data provider under the argument names the player module passes. */
internal fun PlayerItemDataProvider(
    fetchAudiobookFlowByIdUseCase: FetchAudiobookByIdUseCase,
    fetchPodcastEpisodeFlowByIdUseCase: FetchPodcastEpisodeByIdUseCase,
): PlayerItemDataProvider = PlayerItemDataProvider(
    fetchAudiobookByIdUseCase = fetchAudiobookFlowByIdUseCase,
    fetchPodcastEpisodeByIdUseCase = fetchPodcastEpisodeFlowByIdUseCase,
)
