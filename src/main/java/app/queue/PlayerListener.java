/*
 * Notifications about a played item loading, starting, completing and the player stopping, each
 * carrying item and screen context.
 */
package app.queue;

import app.obbetra.QueueAction;
import app.theme.QueueMode;
import com.pelmerel.app.core.events.ScreenType;
import com.pelmerel.dto.AudioPlayerItem;

public interface PlayerListener {
  void onItemCompleted(AudioPlayerItem item, ScreenType screenType);

  void onItemLoaded(QueueMode mode);

  void onItemStarted(QueueAction request, AudioPlayerItem item, ScreenType screenType);

  void onStopped();
}
