/*
 * Callbacks that push player state into a receiver: buffering, playing, progress per item, item
 * updates, shown notices and failed requests.
 */
package app.queue;

import app.theme.QueueMode;
import com.pelmerel.app.core.events.ScreenType;

public interface PlayerStateCallbacks {
  void onItemUpdated(QueueMode mode);

  void onNoticeShown(String itemId, ScreenType screenType);

  void onRequestFailed(String itemId, ScreenType screenType);

  void setBuffering(boolean buffering);

  void setPlaying(boolean playing);

  void setProgress(String itemId, int progress);
}
