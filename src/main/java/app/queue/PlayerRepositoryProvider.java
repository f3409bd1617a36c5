/*
 * Supplies a PlayerRepository by handing the AppDatabase and AudioPlaybackEventTracker to
 * QueueModule.provideMediaQueueRepository, with a null result raising an exception.
 */
package app.queue;

import app.di4.AudioPlaybackEventTracker;
import com.pelmerel.persistence.database.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlayerRepositoryProvider implements Factory {
  public static PlayerRepository provide(AppDatabase appDatabase, AudioPlaybackEventTracker eventPublisher) {
    return Preconditions.checkNotNullFromProvides(QueueModule.INSTANCE.provideMediaQueueRepository(appDatabase, eventPublisher));
  }
}
