/*
 * Holds one immutable snapshot of the current media item, playback state, preview start time and
 * ad and foreground flags, plus a shared default snapshot.
 */
package app.player6

import app.theme.MediaQueueItem
import app.player.state.PlaybackState2 as PlaybackState

data class MediaEventsState(
    val currentItem: MediaQueueItem?,
    val playbackState: PlaybackState,
    val previewStartTime: Long?,
    val adEventTracked: Boolean,
    val isAdPlaying: Boolean,
    val isForeground: Boolean,
) {
    companion object {
        /**
         * The default is built on first access to instance, synchronized by Kotlin's default lazy
         * mode, so the playback state factory is not called before then.
         */
        private val DEFAULT_STATE = lazy {
            MediaEventsState(
                currentItem = null,
                playbackState = PlaybackState.factory.getDefault(),
                previewStartTime = null,
                adEventTracked = false,
                isAdPlaying = false,
                isForeground = false
            )
        }

        /**
         * Every read returns the same cached object; copy() derives variants without changing it.
         */
        val instance: MediaEventsState
            get() = DEFAULT_STATE.value
    }
}
