/*
 * Supplies a PreparableItem by forwarding the PlayerController, StreamUrlResolver,
 * PlaybackSourceFactory and PlayerLifecycle to QueueModule.provideMediaPreparer in declaration
 * order. The parameter names do not match their types, so the order is what matters, and a null
 * result throws.
 */
package app.queue;

import app.player.controller.PlayerLifecycle;
import app.player.controller.PlaybackSourceFactory;
import app.player.controller.StreamUrlResolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PreparableItemProvider implements Factory {
  public static PreparableItem provide(PlayerController dispatchCoroutineScope, StreamUrlResolver queueEventPublisher, PlaybackSourceFactory mediaQueueRepository, PlayerLifecycle queueEventSink) {
    return Preconditions.checkNotNullFromProvides(QueueModule.INSTANCE.provideMediaPreparer(dispatchCoroutineScope, queueEventPublisher, mediaQueueRepository, queueEventSink));
  }
}
