/*
 * Supplies a QueueConfig from QueueModule.provideSmartQueueManager, forwarding the
 * QueueRepository, PlayerRepository, AppScope, PlayerSettings and RequirementFactory in
 * declaration order. The parameter names do not match their types, so the order of arguments is
 * what counts. A null result throws.
 */
package app.queue;

import app.dalnotia.QueueConfig;
import app.dalnotia.QueueRepository;
import app.dispatchers.AppScope;
import app.gating.RequirementFactory;
import app.playback.settings.PlayerSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlaybackServiceProvider implements Factory {
  public static QueueConfig provide(QueueRepository queueStorage, PlayerRepository queueRepository, AppScope queueEventPublisher, PlayerSettings podcastQueueRepository, RequirementFactory setFollowUseCases) {
    return Preconditions.checkNotNullFromProvides(QueueModule.INSTANCE.provideSmartQueueManager(queueStorage, queueRepository, queueEventPublisher, podcastQueueRepository, setFollowUseCases));
  }
}
