/*
 * Supplies a PlayerView2 from QueueModule.provideDownloadQueueManager, which receives the
 * PlayerController, AppScope and DownloadController in that order; checkNotNullFromProvides
 * rejects a null result.
 */
package app.queue;

import app.audio.downloads.DownloadController;
import app.dispatchers.AppScope;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlayerViewProvider implements Factory {
  public static PlayerView2 provide(PlayerController masterQueueManager, AppScope queueEventPublisher, DownloadController queueEventSink) {
    return Preconditions.checkNotNullFromProvides(QueueModule.INSTANCE.provideDownloadQueueManager(masterQueueManager, queueEventPublisher, queueEventSink));
  }
}
