/*
 * Builds a PlaybackSourceFactory through PlayerModule from the audio player limiter service,
 * SearchHistory and a user-profile fetch use case. PlaybackPlayerModule and PlayerProviderModule
 * both take this factory type, and a null result throws NullPointerException.
 */
package app.player.controller;

import app.usecase2.FetchUserProfileUseCase;
import app.settings2.SearchHistory;
import app.audio.limiter.AudioPlayerLimiterService;

public abstract class ItemSourceModule implements dagger.internal.Factory {
    public static PlaybackSourceFactory createItemSource(AudioPlayerLimiterService audioPlayerLimiterService, SearchHistory searchHistory, FetchUserProfileUseCase fetchUserProfileUseCase) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.providePlaybackSourceFactory(audioPlayerLimiterService, searchHistory, fetchUserProfileUseCase));
    }
}
