package app.di.providers;

import app.audio2.AudioUrlSource;
import app.usecase2.FetchAudiobookByIdUseCase;
import app.usecase2.FetchPodcastEpisodeByIdUseCase;

public abstract class MapperProvider implements q00.d_2 {
    /**
     * Builds the AudioUrlSource through provideMediaItemDataProvider from the episode and
     * audiobook lookups.
     */
    public static AudioUrlSource provideMapper(FetchPodcastEpisodeByIdUseCase fetchPodcastEpisodeByIdUseCase, FetchAudiobookByIdUseCase fetchAudiobookByIdUseCase) {
        return (AudioUrlSource) q00.c_2.d(PlayerModule.INSTANCE.provideMediaItemDataProvider(fetchPodcastEpisodeByIdUseCase, fetchAudiobookByIdUseCase));
    }
}
