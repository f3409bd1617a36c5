package app.audioplayer

import com.pelmerel.dto.AudioPlayerItem

/** Receives the player's item changes for analytics; a change is reported as a step back by default. */
interface PlaybackActionSink {
    fun onPlayerItemChanged(item: AudioPlayerItem?) = reportPrevious(item)

    fun reportPrevious(item: AudioPlayerItem?) {}
}
