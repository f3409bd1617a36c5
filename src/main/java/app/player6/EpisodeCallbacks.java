/*
 * Callbacks an episode player raises for quality switches, playback requests, preview-duration
 * reporting and mute changes. A static helper fills in the Kotlin default for the optional Boolean
 * before it calls sendVideoPreviewDurationEvent.
 */
package app.player6;

import app.content2.VideoQuality;
import app.player.state.PlaybackState2;
import com.pelmerel.dto.AudioPlayerEpisodeItem;

public interface EpisodeCallbacks {

    // Bit 4 of the mask marks the Boolean argument as omitted, so it falls back to null.
    static void sendVideoPreviewDurationEvent$default(EpisodeCallbacks episodeCallbacks, AudioPlayerEpisodeItem audioPlayerEpisodeItem, int i2, Boolean bool, int i3, Object obj) {
        // A non-null trailing marker signals a super call that uses default arguments, and this
        // helper refuses such calls outright.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendVideoPreviewDurationEvent");
        }
        if ((i3 & 4) != 0) {
            bool = null;
        }
        // Example: a mask of 4 or 5 clears bool to null even if TRUE was passed, because 5 & 4 is
        // 4, while a mask of 3 leaves TRUE untouched because 3 & 4 is 0.
        episodeCallbacks.sendVideoPreviewDurationEvent(audioPlayerEpisodeItem, i2, bool);
    }

    void onEpisodeSwitched(VideoQuality videoQuality, VideoQuality videoQuality2, String str, String str2);

    void onPlaybackRequested(boolean z, PlaybackState2 playbackState2, EventSource eventSource);

    void sendVideoPreviewDurationEvent(AudioPlayerEpisodeItem audioPlayerEpisodeItem, int i2, Boolean bool);

    void setMuted(boolean z);
}
