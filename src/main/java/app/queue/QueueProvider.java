/*
 * Supplies an AudioPlayerListener from QueueModule.provideObbeTraManager, forwarding the
 * PlayerRepository, AppScope and PlayerListener in order; a null result throws.
 */
package app.queue;

import app.dispatchers.AppScope;
import app.obbetra.AudioPlayerListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class QueueProvider implements Factory {
  public static AudioPlayerListener provide(PlayerRepository playerPreferencesRepository, AppScope queueEventPublisher, PlayerListener queueEventSink) {
    return Preconditions.checkNotNullFromProvides(QueueModule.INSTANCE.provideObbeTraManager(playerPreferencesRepository, queueEventPublisher, queueEventSink));
  }
}
