/*
 * Supplies a QueueRepository by passing the ApolloClient and QueueManager to
 * QueueModule.provideSmartQueueRepository; checkNotNullFromProvides throws if that returns null.
 */
package app.queue;

import com.apollographql.apollo3.ApolloClient;
import app.dalnotia.QueueRepository;
import app.player.control.QueueManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlaybackFactoryProvider implements Factory {
  public static QueueRepository provide(ApolloClient apiClient, QueueManager queueRepository) {
    return Preconditions.checkNotNullFromProvides(QueueModule.INSTANCE.provideSmartQueueRepository(apiClient, queueRepository));
  }
}
