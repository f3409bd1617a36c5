/*
 * Bridge listener that is told when the audio player's episode changes or when playback stops.
 */
package app.player3;

import app.react.events.Bridge;
import com.pelmerel.dto.AudioPlayerEpisodeItem;

public interface AudioPlayerListener extends Bridge {
    void onEpisodeChanged(AudioPlayerEpisodeItem episodeItem);

    void onPlaybackStopped();
}
