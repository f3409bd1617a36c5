/*
 * A provider that builds an AudioPlayer from the player, the preparable item, the list API, the
 * item factory, the navigation delegate and the settings, by delegating to PlayerModule's
 * providePlayerController.
 */
package com.pelmerel.app.player;

import app.data.api.ListApi;
import app.player.playback.AudioPlayer;
import app.navigation3.AppNavigationDelegate;
import app.player.controller.Player;
import app.queue.PreparableItem;
import app.playback.settings.PlayerSettings;

public abstract class PlayerControllerModule implements dagger.internal.Factory {
  public static AudioPlayer providePlayerController(Player player, PreparableItem preparableItem, ListApi listApi, PlayerItemFactory playerItemFactory, AppNavigationDelegate appNavigationDelegate, PlayerSettings playerSettings) {
    // checkNotNullFromProvides turns a null returned by PlayerModule into an exception instead of
    // an injected null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.providePlayerController(player, preparableItem, listApi, playerItemFactory, appNavigationDelegate, playerSettings));
  }
}
