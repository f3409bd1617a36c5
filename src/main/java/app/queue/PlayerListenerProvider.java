package app.queue;

import com.pelmerel.app.core.events.AnalyticsBridge;
import q00.Factory;
import q00.Preconditions;

public abstract class PlayerListenerProvider implements Factory {
  public static PlayerListener provide(AnalyticsBridge audioAlbumPublisher) {
    // Passes the AnalyticsBridge through and casts the result to PlayerListener.
    return (PlayerListener)Preconditions.d(QueueModule.INSTANCE.provideQueueEventPublisher(audioAlbumPublisher));
  }
}
