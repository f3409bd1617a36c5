package app.player.controller;

import app.usecase2.FetchUserProfileUseCase;
import app.settings2.SearchHistory;
import app.audio.limiter.AudioPlayerLimiterService;

public abstract class ItemSourceModule implements q00.d_2 {
    /**
     * Returns the PlaybackSourceFactory. The limiter service, search history and profile use case
     * must be provided first.
     */
    public static PlaybackSourceFactory createItemSource(AudioPlayerLimiterService audioPlayerLimiterService, SearchHistory searchHistory, FetchUserProfileUseCase fetchUserProfileUseCase) {
        return (PlaybackSourceFactory) q00.c_2.d(PlayerModule.INSTANCE.providePlaybackSourceFactory(audioPlayerLimiterService, searchHistory, fetchUserProfileUseCase));
    }
}
