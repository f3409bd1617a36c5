package app.playback5

// The download settings under the other names their callers use.

// Hourly auto-delete.
fun PlaybackState.isAutoDeleteEnabled(): Boolean = isMuted

val PlaybackState.isAutoDeleteContent: Boolean
    get() = isMuted

// Auto-download queue.
var PlaybackState.isMediaSessionActive: Boolean
    get() = isBuffering
    set(value) {
        isBuffering = value
    }

// Cellular access.
var PlaybackState.isCastActive: Boolean
    get() = isShuffling
    set(value) = setCastActive(value)
