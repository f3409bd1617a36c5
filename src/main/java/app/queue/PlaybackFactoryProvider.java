package app.queue;

import api.ApiClient;
import app.dalnotia.QueueRepository;
import app.player.control.QueueManager;
import q00.Factory;
import q00.Preconditions;

public abstract class PlaybackFactoryProvider implements Factory {
  public static QueueRepository provide(ApiClient apiClient, QueueManager queueRepository) {
    // Arguments are passed in declaration order; the result is cast to QueueRepository.
    return (QueueRepository)Preconditions.d(QueueModule.INSTANCE.provideSmartQueueRepository(apiClient, queueRepository));
  }
}
