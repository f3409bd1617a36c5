/*
 * Callbacks from an audio player for dismissal, item selection with a queue action and screen,
 * episode progress, and episode open and close.
 */
package app.obbetra;

import com.pelmerel.app.core.events.ScreenType;
import com.pelmerel.dto.AudioPlayerItem;

import app.queue.QueueStore;

public interface AudioPlayerListener extends QueueStore {
   void onPlayerDismissed();

   void onItemSelected(QueueAction action, AudioPlayerItem item, ScreenType screenType);

   void onProgressUpdated(String episodeId, int progress);

   void onEpisodeOpened(String episodeId);

   void onEpisodeClosed(String episodeId);
}
