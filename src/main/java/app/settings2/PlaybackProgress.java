/*
 * Read and write access to playback position, duration, state, the playing flag, buffered
 * position, repeat mode and shuffle.
 */
package app.settings2;

public interface PlaybackProgress {
    long getCurrentPosition();

    long getDuration();

    int getPlaybackState();

    boolean isPlaying();

    void setBufferedPosition(long position);

    void setPosition(long position);

    void setRepeatMode(int i);

    void setShuffleEnabled(boolean enabled);
}
