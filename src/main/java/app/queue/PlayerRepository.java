/*
 * Storage contract for queue items and playback positions, whose data methods each take a
 * Continuation and return Object. The static getLastSavedPosition$default helper fills in an
 * omitted flag from a bit mask and then calls the instance method, rejecting a non-null superCall.
 * The other methods cover finding, loading, saving and deleting items and saving progress.
 */
package app.queue;

import app.theme.MediaQueue;
import app.theme.MediaQueueItem2;
import app.theme.QueueMode;
import app.theme.ThemeVariant;
import com.pelmerel.dto.AudioPlayerItem;
import coroutines2.Continuation;

public interface PlayerRepository {
  Object deleteItem(MediaQueueItem2 item, Continuation continuation);

  Object findItemByKey(String key, Continuation continuation);

  Object getLastSavedPosition(AudioPlayerItem item, boolean flag, Continuation continuation);

  // Applies Kotlin's default argument for getLastSavedPosition.
  static Object getLastSavedPosition$default(PlayerRepository repository, AudioPlayerItem item, boolean flag, Continuation continuation, int defaultsMask, Object superCall) {
    // A non-null superCall always throws, so this helper only forwards plain calls.
    if(superCall != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLastSavedPosition");
    } else {
      // Bit 2 marks the second parameter, flag, as omitted, so a mask of 2 sends false; a mask of
      // 0 keeps the caller's value.
      if((defaultsMask & 2) != 0) {
        flag = false;
      }

      return repository.getLastSavedPosition(item, flag, continuation);
    }
  }

  Object loadAllItems(Continuation continuation);

  Object loadItem(ThemeVariant variant, Continuation continuation);

  Object saveItem(MediaQueue queue, Continuation continuation);

  Object saveProgress(QueueMode mode, Continuation continuation);
}
