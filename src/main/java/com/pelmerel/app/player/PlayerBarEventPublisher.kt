/*
 * Turns the three PlayerEventListener callbacks into analytics events and passes each one to the
 * EventSink through addListener. Each callback wraps its id and item type in its own Event2
 * subclass, tagged with a player-bar AnalyticsEvent. The three subclasses build the same payload
 * and differ only in that tag.
 */
package com.pelmerel.app.player

import app.content2.MediaItemType
import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.Event2
import com.pelmerel.app.core.events.EventSink

class PlayerBarEventPublisher(private val eventsPublisher: EventSink) : PlayerEventListener {

    override fun onPlaybackStarted(id: String?, item: MediaItemType?) {
        eventsPublisher.addListener(
            PlayEvent(
                id,
                item,
                AnalyticsEvent.PLAYER_BAR_TOGGLE_PLAY
            )
        )
    }

    override fun onPlaybackPaused(id: String?, item: MediaItemType?) {
        eventsPublisher.addListener(
            PauseEvent(
                id,
                item,
                AnalyticsEvent.PLAYER_BAR_TOGGLE_PAUSE
            )
        )
    }

    /**
     * The bar's skip-back tap calls this stop callback, so it records the 30-second skip-backward
     * event rather than a stop.
     */
    override fun onPlaybackStopped(id: String?, item: MediaItemType?) {
        eventsPublisher.addListener(
            SkipBackwardEvent(
                id,
                item,
                AnalyticsEvent.PLAYER_BAR_SKIP_BACKWARD_30
            )
        )
    }

    class PlayEvent(
        private val id: String?,
        private val item: MediaItemType?,
        eventType: AnalyticsEvent
    ) : Event2(eventType) {
        /**
         * A null id or item becomes an empty string, so the payload always has all three keys,
         * with source fixed to the PLAYER_BAR placement value.
         */
        override fun toPayload(): Map<String, String> = mapOf(
            "id" to (id ?: ""),
            "itemType" to (item?.typeName ?: ""),
            "source" to PlayerPlacement.PLAYER_BAR.value
        )
    }

    class PauseEvent(
        private val id: String?,
        private val item: MediaItemType?,
        eventType: AnalyticsEvent
    ) : Event2(eventType) {
        override fun toPayload(): Map<String, String> = mapOf(
            "id" to (id ?: ""),
            "itemType" to (item?.typeName ?: ""),
            "source" to PlayerPlacement.PLAYER_BAR.value
        )
    }

    class SkipBackwardEvent(
        private val id: String?,
        private val item: MediaItemType?,
        eventType: AnalyticsEvent
    ) : Event2(eventType) {
        override fun toPayload(): Map<String, String> = mapOf(
            "id" to (id ?: ""),
            "itemType" to (item?.typeName ?: ""),
            "source" to PlayerPlacement.PLAYER_BAR.value
        )
    }
}
