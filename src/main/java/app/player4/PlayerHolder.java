/*
 * Holder that gives its callers a Media3 ExoPlayer instance.
 */
package app.player4;

import androidx.media3.exoplayer.ExoPlayer;

public interface PlayerHolder {
   ExoPlayer getPlayer();
}
