/*
 * Produces an AudioUrlSource by handing the podcast-episode and audiobook fetch-by-id use cases to
 * PlayerModule.provideMediaItemDataProvider; a null result throws.
 */
package app.di.providers;

import app.audio2.AudioUrlSource;
import app.usecase2.FetchAudiobookByIdUseCase;
import app.usecase2.FetchPodcastEpisodeByIdUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MapperProvider implements Factory {
    public static AudioUrlSource provideMapper(FetchPodcastEpisodeByIdUseCase fetchPodcastEpisodeByIdUseCase, FetchAudiobookByIdUseCase fetchAudiobookByIdUseCase) {
        return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideMediaItemDataProvider(fetchPodcastEpisodeByIdUseCase, fetchAudiobookByIdUseCase));
    }
}
