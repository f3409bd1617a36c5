/*
 * Dagger factory method that creates the PlayerHost as PlayerFactory's activity router from the
 * activity holder and modal bundle factory, null-checked.
 */
package app.player.di2;

import app.flow.ActivityHolder;

import app.player2.PlayerHost;

import app.modal.builders.ModalBundleFactory;

public abstract class PlayerControllerProvider implements dagger.internal.Factory {
   public static PlayerHost createPlayerController(ActivityHolder activityHolder, ModalBundleFactory bundleFactory) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(PlayerFactory.instance.createActivityRouter(activityHolder, bundleFactory));
   }
}
