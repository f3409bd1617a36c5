/*
 * Turns queue events into analytics events sent through AnalyticsBridge. Loading a queue records
 * its mode label in lower case, and stopping records a manual-queue clear with no properties. Item
 * actions become append or remove events that carry the item id, screen source and stream media
 * type.
 */
package app.queue

import app.obbetra.QueueAction
import app.theme.QueueMode
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.ScreenType
import com.pelmerel.dto.AudioPlayerItem

internal class QueueEventPublisherImpl(private val eventsService: AnalyticsBridge) :
    PlayerListener {
    override fun onItemLoaded(
        queueType: QueueMode
    ) {
        eventsService.trackEvent(
            AnalyticsEvent.QUEUE_ORGANIZED,
            mapOf("queueName" to queueType.label.lowercase())
        )
    }

    override fun onItemStarted(
        obbeTraItemAction: QueueAction,
        item: AudioPlayerItem,
        screenType: ScreenType?
    ) {
        // REMOVE reuses onItemCompleted so both paths send the same removal event; every other
        // action sends nothing.
        when (obbeTraItemAction) {
            QueueAction.REMOVE -> {
                onItemCompleted(item, screenType)
            }

            QueueAction.ADD_TO_START -> {
                // Position is the literal "beginning" or "end", so ADD_TO_END produces
                // position=end.
                trackInsertion(item, "beginning", screenType)
            }

            QueueAction.ADD_TO_END -> {
                trackInsertion(item, "end", screenType)
            }

            else -> {}
        }
    }

    override fun onStopped() {
        eventsService.trackEvent(AnalyticsEvent.CLEAR_MANUAL_QUEUE, emptyMap())
    }

    private fun trackInsertion(item: AudioPlayerItem, position: String, screenType: ScreenType?) {
        // source and streamMediaType can be null when screenType or streamMedia is missing; the
        // keys are still included with null values.
        eventsService.trackEvent(
            AnalyticsEvent.APPEND_TO_QUEUE,
            mapOf(
                "id" to item.id,
                "position" to position,
                "source" to screenType?.source,
                "streamMediaType" to item.streamMedia?.type?.rawValue
            )
        )
    }

    override fun onItemCompleted(
        item: AudioPlayerItem,
        screenType: ScreenType?
    ) {
        eventsService.trackEvent(
            AnalyticsEvent.REMOVE_FROM_QUEUE,
            mapOf(
                "id" to item.id,
                "source" to screenType?.source,
                "streamMediaType" to item.streamMedia?.type?.rawValue
            )
        )
    }
}
