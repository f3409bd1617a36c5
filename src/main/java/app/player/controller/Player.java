/*
 * Playback contract with transport, queue, speed, pitch, repeat and shuffle controls, plus state
 * flows for playback, buffering and position. It also inherits the callbacks from PlayerListener.
 */
package app.player.controller;

import playlist.Playlist;
import outcome.Either;

public interface Player extends PlayerListener {
    /**
     * Marker with no fields and one shared instance. StreamUrlResolver and PlaybackSourceFactory
     * return it on the non-error side of Either, so success carries no data.
     */
    final class PlayerSingleton {
        public static final PlayerSingleton INSTANCE = new PlayerSingleton();

        private PlayerSingleton() {
        }
    }

    void setPlaybackSpeed(double playbackSpeed);

    void play();

    Either getCurrentSource();

    kotlinx.coroutines.flow.StateFlow getPlaybackStateFlow();

    void setShuffle(boolean shuffle);

    Either getQueueSource();

    void seekTo(long positionMs);

    void pause();

    void setRepeatMode(int repeatMode);

    void next();

    void previous();

    void setPlaylist(Playlist playlist);

    void setPitch(float pitch);

    /**
     * Takes milliseconds, as seekTo does.
     */
    void skip(long skipMs);

    void stop();

    kotlinx.coroutines.flow.StateFlow getBufferState();

    kotlinx.coroutines.flow.SharedFlow getPositionFlow();
}
