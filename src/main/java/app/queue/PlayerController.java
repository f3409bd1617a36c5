/*
 * Player control contract that joins QueueStore and PlayerStateCallbacks and adds current state, a
 * playing check, item preparation, muting, stopping and setting updates. The static
 * prepareNewItem$default helper lets callers leave out forceReload: it reads a bit mask of omitted
 * arguments, fills in the default and then calls the instance method. A non-null superCall is
 * refused.
 */
package app.queue;

import app.theme.MediaQueueItem2;
import com.pelmerel.dto.AudioPlayerItem;

public interface PlayerController extends QueueStore, PlayerStateCallbacks {
  MediaQueueItem2 getState();

  boolean isPlaying();

  void prepareNewItem(AudioPlayerItem item, Long startPosition, boolean playWhenReady, boolean forceReload);

  // Applies Kotlin's default argument for forceReload.
  static void prepareNewItem$default(PlayerController controller, AudioPlayerItem item, Long startPosition, boolean playWhenReady, boolean forceReload, int defaultsMask, Object superCall) {
    // Any non-null superCall is rejected before the controller is called.
    if(superCall != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: prepareNewItem");
    } else {
      // Bit 8 flags the fourth parameter, forceReload, as omitted, so a mask of 8 sends false; a
      // mask of 0 keeps the caller's value.
      if((defaultsMask & 8) != 0) {
        forceReload = false;
      }

      controller.prepareNewItem(item, startPosition, playWhenReady, forceReload);
    }
  }

  void setMuted(boolean flag);

  void stop();

  void updateSetting(String key, boolean flag);
}
