package app.player.di2;

import app.flow.ActivityHolder;

import app.player2.PlayerHost;

import app.modal.builders.ModalBundleFactory;

public abstract class PlayerControllerProvider implements q00.d_2 {
   public static PlayerHost createPlayerController(ActivityHolder activityHolder, ModalBundleFactory bundleFactory) {
      // Both arguments are passed to createActivityRouter, and the cast throws unless a PlayerHost
      // is returned.
      return (PlayerHost)q00.c_2.d(PlayerFactory.instance.createActivityRouter(activityHolder, bundleFactory));
   }
}
