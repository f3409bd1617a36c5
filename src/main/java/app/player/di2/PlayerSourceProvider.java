/*
 * Dagger factory method that builds the PlaybackRouter as a modal router around the bundle
 * factory, throwing on null.
 */
package app.player.di2;

import app.modal.builders.ModalBundleFactory;

import app.player2.PlaybackRouter;

public abstract class PlayerSourceProvider implements dagger.internal.Factory {
   public static PlaybackRouter createPlayerSource(ModalBundleFactory bundleFactory) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(PlayerFactory.instance.createModalRouter(bundleFactory));
   }
}
