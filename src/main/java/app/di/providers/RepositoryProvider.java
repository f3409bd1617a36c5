package app.di.providers;

import app.playback.settings.PlayerSettings;
import app.player.controller.Player;
import app.player6.AudioPlayerCallbacks;
import app.player6.PodcastPlaybackEvents;
import app.queue.PlayerController;

public abstract class RepositoryProvider implements q00.d_2 {
    /**
     * Delegates to provideMediaEventsInteractor, passing the four dependencies in the same order;
     * the result is cast to PodcastPlaybackEvents.
     */
    public static PodcastPlaybackEvents provideRepository(PlayerController playerController, Player player, PlayerSettings playerSettings, AudioPlayerCallbacks audioPlayerCallbacks) {
        return (PodcastPlaybackEvents) q00.c_2.d(PlayerModule.INSTANCE.provideMediaEventsInteractor(playerController, player, playerSettings, audioPlayerCallbacks));
    }
}
