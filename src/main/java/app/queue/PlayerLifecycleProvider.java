package app.queue;

import com.pelmerel.app.core.events.AnalyticsBridge;
import q00.Factory;
import q00.Preconditions;

public abstract class PlayerLifecycleProvider implements Factory {
  public static PlayerLifecycle provide(AnalyticsBridge playerManager) {
    // Passes the AnalyticsBridge through and casts the result to PlayerLifecycle.
    return (PlayerLifecycle)Preconditions.d(QueueModule.INSTANCE.provideQueueEventSink(playerManager));
  }
}
