/*
 * Describes a playback interruption with the network type and the buffer and position figures, and
 * flattens them into the payload sent under the PLAYBACK_INTERRUPTION event.
 */
package app.analytics4

import app.audio.limiter.NetworkType
import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.Event2

data class PlaybackInterruptionEvent(
    private val id: String,
    private val networkState: NetworkType,
    private val bufferedDuration: Long,
    private val bufferedUpTo: Long,
    private val currentPosition: Long,
) : Event2(AnalyticsEvent.PLAYBACK_INTERRUPTION) {

    /**
     * The network type is sent as its key rather than the enum itself, and the three Long values
     * go out under keys with an int prefix.
     */
    override fun toPayload(): Map<String, Any?> =
        mapOf(
            "id" to id,
            "networkState" to networkState.key,
            "intBufferedDuration" to bufferedDuration,
            "intBufferedUpTo" to bufferedUpTo,
            "intCurrentPosition" to currentPosition
        )
}
