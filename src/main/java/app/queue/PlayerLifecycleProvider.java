/*
 * Supplies a PlayerLifecycle built by QueueModule.provideQueueEventSink from an AnalyticsBridge,
 * and rejects a null result.
 */
package app.queue;

import com.pelmerel.app.core.events.AnalyticsBridge;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlayerLifecycleProvider implements Factory {
  public static PlayerLifecycle provide(AnalyticsBridge playerManager) {
    return Preconditions.checkNotNullFromProvides(QueueModule.INSTANCE.provideQueueEventSink(playerManager));
  }
}
