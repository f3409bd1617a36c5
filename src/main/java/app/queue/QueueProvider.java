package app.queue;

import app.dispatchers.AppScope;
import app.obbetra.AudioPlayerListener;
import q00.Factory;
import q00.Preconditions;

public abstract class QueueProvider implements Factory {
  public static AudioPlayerListener provide(PlayerRepository playerPreferencesRepository, AppScope queueEventPublisher, PlayerListener queueEventSink) {
    // Arguments are passed in declaration order; the result is cast to AudioPlayerListener.
    return (AudioPlayerListener)Preconditions.d(QueueModule.INSTANCE.provideObbeTraManager(playerPreferencesRepository, queueEventPublisher, queueEventSink));
  }
}
