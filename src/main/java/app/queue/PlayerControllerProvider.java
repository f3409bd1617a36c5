/*
 * Supplies a PlayerController by forwarding the QueueConfig, PlayerRepository,
 * AudioPlayerListener, AppScope and PlayerListener to QueueModule.provideMasterQueueManager in
 * that order, throwing when the module returns null.
 */
package app.queue;

import app.dalnotia.QueueConfig;
import app.dispatchers.AppScope;
import app.obbetra.AudioPlayerListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlayerControllerProvider implements Factory {
  public static PlayerController provide(QueueConfig queueController, PlayerRepository queueRepository, AudioPlayerListener obbeTraStorage, AppScope queueEventPublisher, PlayerListener queueEventSink) {
    return Preconditions.checkNotNullFromProvides(QueueModule.INSTANCE.provideMasterQueueManager(queueController, queueRepository, obbeTraStorage, queueEventPublisher, queueEventSink));
  }
}
