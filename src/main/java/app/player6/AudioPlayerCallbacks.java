/*
 * Combines episode callbacks and playback action handling with two ad callbacks, one for an ad
 * starting and one for an ad being dismissed.
 */
package app.player6;

import app.audioplayer.PlaybackActionSink;
import com.pelmerel.dto.AudioPlayerAdItem;

public interface AudioPlayerCallbacks extends EpisodeCallbacks, PlaybackActionSink {

    void onAdDismissed();

    void onAdStarted(AudioPlayerAdItem audioPlayerAdItem);
}
