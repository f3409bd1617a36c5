package app.playback3

import androidx.media3.exoplayer.offline.Download

// A download's fields under the names the state mapper reads them by: its raw state code, the
// time of its last update (its completion date once it is done) and whether it has ended.

internal val Download.status: Int
    get() = state

internal val Download.progress: Double
    get() = updateTimeMs.toDouble()

internal fun Download.isStopped(): Boolean = isTerminalState
