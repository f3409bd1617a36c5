/*
 * Supplies a QueueActionHandler by passing the AudioItemPlayer and AudioPlayerListener to
 * QueueModule.provideMediaAccessChecker, rejecting a null result.
 */
package app.queue;

import app.core.AudioItemPlayer;
import app.obbetra.AudioPlayerListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class QueueActionHandlerProvider implements Factory {
  public static QueueActionHandler provide(AudioItemPlayer masterQueueManager, AudioPlayerListener obbeTraStorage) {
    return Preconditions.checkNotNullFromProvides(QueueModule.INSTANCE.provideMediaAccessChecker(masterQueueManager, obbeTraStorage));
  }
}
