/*
 * Playback flags. Muted and playing can be set, buffering and shuffling only read, and cast and
 * media-session activity only set.
 */
package app.playback5;

public interface PlaybackState {

    boolean isMuted();

    void setMuted(boolean z);

    void setPlaying(boolean z);

    boolean isBuffering();

    boolean isPlaying();

    boolean isShuffling();

    void setCastActive(boolean z);

    void setMediaSessionActive(boolean z);
}
