/*
 * Static provision helper that forwards the audio player, queue view, session repository, action
 * handler and network monitor to SharedPlayerModule.providePresenter and returns the resulting
 * QueueComponent, throwing through checkNotNullFromProvides if it is null.
 */
package app.feature.queue;

import app.audio.limiter.NetworkMonitor;
import app.audio.limiter.SessionRepository;
import app.player.playback.AudioPlayer;

public abstract class QueueComponentProvider implements dagger.internal.Factory {
  public static QueueComponent proxyProvideSharedPlayer(
      AudioPlayer audioPlayer, QueueView router, SessionRepository sessionRepository, ActionHandler publisher, NetworkMonitor networkMonitor) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SharedPlayerModule.INSTANCE.providePresenter(audioPlayer, router, sessionRepository, publisher, networkMonitor));
  }
}
