package app.queue;

import app.audio.downloads.DownloadController;
import app.dispatchers.AppScope;
import q00.Factory;
import q00.Preconditions;

public abstract class PlayerViewProvider implements Factory {
  public static PlayerView2 provide(PlayerController masterQueueManager, AppScope queueEventPublisher, DownloadController queueEventSink) {
    // The three arguments are passed in declaration order; the result is cast to PlayerView2.
    return (PlayerView2)Preconditions.d(QueueModule.INSTANCE.provideDownloadQueueManager(masterQueueManager, queueEventPublisher, queueEventSink));
  }
}
