/*
 * Dagger factory method that gets a PlayerContract from PlayerFactory's menu interactor, combining
 * player state, routing, downloads and the audio player service; checkNotNullFromProvides throws
 * if the factory returns null.
 */
package app.player.di2;

import app.playback.state.PlayerState;

import app.player2.PlaybackRouter;

import app.downloads.DownloadManager;

import app.audio2.AudioPlayerService;

import app.player2.PlayerContract;

public abstract class PlaybackStateProvider implements dagger.internal.Factory {
   public static PlayerContract createPlaybackState(PlayerState state, PlaybackRouter router, DownloadManager downloadManager, AudioPlayerService audioPlayerService) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(PlayerFactory.instance.createMenuInteractor(state, router, downloadManager, audioPlayerService));
   }
}
