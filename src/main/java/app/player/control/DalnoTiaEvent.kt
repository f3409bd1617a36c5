/*
 * Defines the audio-intro analytics events: Skipped sends an empty payload, and Started sends the
 * strategy name, possibly null, under "strategy".
 */
package app.player.control

import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.Event2

sealed class DalnoTiaEvent(type: AnalyticsEvent) : Event2(type) {
    object Skipped : DalnoTiaEvent(AnalyticsEvent.AUDIO_INTRO_SKIPPED) {
        override fun toPayload(): Map<String, String> = emptyMap()
    }

    data class Started(val strategyName: String?) : DalnoTiaEvent(
        AnalyticsEvent.AUDIO_INTRO_STARTED
    ) {
        override fun toPayload(): Map<String, String?> = mapOf(
            "strategy" to strategyName
        )
    }
}
