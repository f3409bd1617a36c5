/*
 * Assembles PodcastPlaybackEvents from the player controller, player, player settings and player
 * callbacks via PlayerModule.provideMediaEventsInteractor. The four arguments pass through
 * unchanged, and a null result throws.
 */
package app.di.providers;

import app.playback.settings.PlayerSettings;
import app.player.controller.Player;
import app.player6.AudioPlayerCallbacks;
import app.player6.PodcastPlaybackEvents;
import app.queue.PlayerController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RepositoryProvider implements Factory {
    public static PodcastPlaybackEvents provideRepository(PlayerController playerController, Player player, PlayerSettings playerSettings, AudioPlayerCallbacks audioPlayerCallbacks) {
        return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideMediaEventsInteractor(playerController, player, playerSettings, audioPlayerCallbacks));
    }
}
