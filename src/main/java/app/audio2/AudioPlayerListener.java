/*
 * Callback contract reporting the current playback item and whether it is playing.
 */
package app.audio2;

public interface AudioPlayerListener {
    void onPlaybackChanged(com.pelmerel.dto.AudioPlayerItem episode, boolean isPlaying);
}
