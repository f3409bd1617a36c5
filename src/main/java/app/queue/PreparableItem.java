/*
 * Contract for preparing an audio item for playback and releasing it. Both static helpers mirror
 * Kotlin default arguments: they read a bit mask in which each set bit marks an omitted parameter,
 * substitute that parameter's default, and then call prepareItem or doRelease. With a mask of 14,
 * for example, prepareItem receives playWhenReady true, forceReload false and a null
 * startPosition, and only the item comes from the caller. A non-null superCall always throws.
 */
package app.queue;

import com.pelmerel.dto.AudioPlayerItem;
import kotlin.coroutines.Continuation;

public interface PreparableItem {
  void doRelease(boolean flag);

  Object prepareItem(AudioPlayerItem item, boolean playWhenReady, boolean forceReload, Long startPosition, Continuation continuation);

  // Applies Kotlin's default arguments for prepare.
  static Object prepareItem$default(PreparableItem preparable, AudioPlayerItem item, boolean playWhenReady, boolean forceReload, Long startPosition, Continuation continuation, int defaultsMask, Object superCall) {
    if(superCall != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: prepare");
    } else {
      // Bit 2 is the second parameter, playWhenReady, which defaults to true.
      if((defaultsMask & 2) != 0) {
        playWhenReady = true;
      }

      // Bit 4 is forceReload, which defaults to false.
      if((defaultsMask & 4) != 0) {
        forceReload = false;
      }

      // Bit 8 is startPosition; null lets the preparer choose where to start.
      if((defaultsMask & 8) != 0) {
        startPosition = null;
      }

      return preparable.prepareItem(item, playWhenReady, forceReload, startPosition, continuation);
    }
  }

  // Applies Kotlin's default argument for release.
  static void release$default(PreparableItem preparable, boolean flag, int defaultsMask, Object superCall) {
    // Only plain calls are forwarded; a non-null superCall throws.
    if(superCall != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: release");
    } else {
      // Bit 1 is the only parameter, flag, which defaults to true, so a mask of 1 releases with
      // true.
      if((defaultsMask & 1) != 0) {
        flag = true;
      }

      preparable.doRelease(flag);
    }
  }
}
