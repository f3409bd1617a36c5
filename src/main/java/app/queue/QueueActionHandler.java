/*
 * Contract for carrying out queue actions on audio items, checking whether an item is held and
 * exposing a SharedFlow. Its static performQueueAction$default helper lets callers leave out
 * screenType: it reads the omitted-argument bit mask, substitutes null and then calls
 * performQueueAction with the same Continuation. A non-null superCall is rejected before anything
 * runs.
 */
package app.queue;

import app.obbetra.QueueAction;
import com.pelmerel.app.core.events.ScreenType;
import com.pelmerel.app.player.PlayerPlacement;
import com.pelmerel.dto.AudioPlayerItem;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.SharedFlow;

public interface QueueActionHandler {
  SharedFlow getScope();

  boolean hasItem(String itemId);

  Object performQueueAction(QueueAction request, AudioPlayerItem item, ScreenType screenType, PlayerPlacement placement, Continuation continuation);

  // Applies Kotlin's default argument for screenType.
  static Object performQueueAction$default(QueueActionHandler handler, QueueAction request, AudioPlayerItem item, ScreenType screenType, PlayerPlacement placement, Continuation continuation, int defaultsMask, Object superCall) {
    // A non-null superCall always throws, so only ordinary calls reach the handler.
    if(superCall != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: performQueueAction");
    } else {
      // Bit 4 marks the third parameter, screenType, so a mask of 4 passes null while the other
      // arguments are forwarded unchanged.
      if((defaultsMask & 4) != 0) {
        screenType = null;
      }

      return handler.performQueueAction(request, item, screenType, placement, continuation);
    }
  }
}
