/*
 * Supplies a PlayerListener from QueueModule.provideQueueEventPublisher using the given
 * AnalyticsBridge, and throws when that returns null.
 */
package app.queue;

import com.pelmerel.app.core.events.AnalyticsBridge;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlayerListenerProvider implements Factory {
  public static PlayerListener provide(AnalyticsBridge audioAlbumPublisher) {
    return Preconditions.checkNotNullFromProvides(QueueModule.INSTANCE.provideQueueEventPublisher(audioAlbumPublisher));
  }
}
