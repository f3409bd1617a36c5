package app.queue;

import app.core.AudioItemPlayer;
import app.obbetra.AudioPlayerListener;
import q00.Factory;
import q00.Preconditions;

public abstract class QueueActionHandlerProvider implements Factory {
  public static QueueActionHandler provide(AudioItemPlayer masterQueueManager, AudioPlayerListener obbeTraStorage) {
    // Arguments are passed in declaration order; the result is cast to QueueActionHandler.
    return (QueueActionHandler)Preconditions.d(QueueModule.INSTANCE.provideMediaAccessChecker(masterQueueManager, obbeTraStorage));
  }
}
