/*
 * Dagger provider that builds the player contract from the repository, player and fragment through
 * VideoPlayerFactory's shared instance, throwing when that factory returns null.
 */
package app.zenvolio;

import androidx.fragment.app.Fragment;

import app.player.controller.Player;

import app.router.events.PlayerContract;
import app.router.events.PlayerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FragmentBinder implements Factory {
   public static PlayerContract provideHost(PlayerRepository repository, Player player, Fragment fragment) {
      return Preconditions.checkNotNullFromProvides(VideoPlayerFactory.instance.createPlayerController(repository, player, fragment));
   }
}
