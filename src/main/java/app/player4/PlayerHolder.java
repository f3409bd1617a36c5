package app.player4;

import androidx.media3.exoplayer.g_2;

public interface PlayerHolder {
   /**
    * Single accessor for the held player; the interface places no null guarantee on it.
    */
   g_2 getPlayer();
}
