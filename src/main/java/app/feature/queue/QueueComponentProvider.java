package app.feature.queue;

import app.audio.limiter.NetworkMonitor;
import app.audio.limiter.SessionRepository;
import app.player.playback.AudioPlayer;

public abstract class QueueComponentProvider implements q00.d_2 {
  public static QueueComponent proxyProvideSharedPlayer(
      AudioPlayer audioPlayer, QueueView router, SessionRepository sessionRepository, ActionHandler publisher, NetworkMonitor networkMonitor) {
    // All five arguments go straight to providePresenter. The result is cast, so anything that is
    // not a QueueComponent throws ClassCastException.
    return (QueueComponent) q00.c_2.d(SharedPlayerModule.INSTANCE.providePresenter(audioPlayer, router, sessionRepository, publisher, networkMonitor));
  }
}
