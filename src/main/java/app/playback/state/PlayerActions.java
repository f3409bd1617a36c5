/*
 * Declares playback commands, each aimed at one AudioPlayerItem, with a double seek position and a
 * PlaybackRate for source play.
 */
package app.playback.state;

import com.pelmerel.dto.AudioPlayerItem;

import playback.PlaybackRate;

public interface PlayerActions {
    void enqueue(AudioPlayerItem audioPlayerItem);

    void pause(AudioPlayerItem audioPlayerItem);

    void playFromSource(PlaybackRate playbackRate, AudioPlayerItem audioPlayerItem);

    void play(AudioPlayerItem audioPlayerItem);

    void seekTo(double d, AudioPlayerItem audioPlayerItem);
}
