/*
 * Dagger factory method returning a PlayerCallbackRegistry that PlayerFactory builds as a share
 * tooltip strategy from the sleep timer, player event listener and feature overrides; a null
 * result throws.
 */
package app.player.di2;

import com.pelmerel.app.player.PlayerCallbackRegistry;

import app.settings2.SleepTimer;

import app.analytics4.PlayerEventListener;

import app.devmenu.featuretoggles.FeatureOverrides;

public abstract class PlayerViewProvider implements dagger.internal.Factory {
   public static PlayerCallbackRegistry createPlayerView(SleepTimer sleepTimer, PlayerEventListener eventListener, FeatureOverrides featureOverrides) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(PlayerFactory.instance.createPlayerShareTooltipStrategy(sleepTimer, eventListener, featureOverrides));
   }
}
