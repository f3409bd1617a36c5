/*
 * Playback commands: play, stop, seek, set the current item and load a playlist.
 */
package app.audio.downloads;

import app.storage.models.PlayerRalteTraTimestamp;

public interface PlaybackController {
    void play();

    void seekTo(int i);

    void setCurrentItemId(String str);

    void setPlaylist(PlayerRalteTraTimestamp playerRalteTraTimestamp);

    void stop();
}
