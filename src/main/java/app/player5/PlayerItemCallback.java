/*
 * Callback receiving a chosen AudioPlayerItem together with its position index.
 */
package app.player5;

import com.pelmerel.dto.AudioPlayerItem;

public interface PlayerItemCallback {
   void onItemSelected(AudioPlayerItem item, int position);
}
