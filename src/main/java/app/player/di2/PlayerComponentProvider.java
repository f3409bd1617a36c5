/*
 * Dagger factory method that builds the ToolbarInteractor through PlayerFactory's player menu from
 * six collaborators. These include a PlayerContract of the type PlaybackStateProvider returns, so
 * that contract must be available before this runs. A null result is rejected by
 * checkNotNullFromProvides.
 */
package app.player.di2;

import com.pelmerel.app.player.PlayerCallbackRegistry;

import app.player2.PlayerContract;

import app.player2.PlayerHost;

import app.player2.ToolbarInteractor;

import app.audio.limiter.AudioPlayerLimiterService;

import app.queue.PlayerController;

import app.player.controller.Player;

public abstract class PlayerComponentProvider implements dagger.internal.Factory {
   public static ToolbarInteractor createPlayer(PlayerHost host, PlayerController controller, Player player, AudioPlayerLimiterService limiterService, PlayerCallbackRegistry callbackRegistry, PlayerContract contract) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(PlayerFactory.instance.createPlayerMenu(host, controller, player, limiterService, callbackRegistry, contract));
   }
}
