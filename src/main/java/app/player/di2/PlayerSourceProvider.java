package app.player.di2;

import app.modal.builders.ModalBundleFactory;

import app.player2.PlaybackRouter;

public abstract class PlayerSourceProvider implements q00.d_2 {
   public static PlaybackRouter createPlayerSource(ModalBundleFactory bundleFactory) {
      // The cast throws unless createModalRouter returns a PlaybackRouter.
      return (PlaybackRouter)q00.c_2.d(PlayerFactory.instance.createModalRouter(bundleFactory));
   }
}
