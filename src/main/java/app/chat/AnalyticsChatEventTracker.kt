/*
 * Turns SessionListener callbacks into analytics events sent through the bridge. A prompt value
 * becomes a prompt-press event, and a removed token value becomes a message-send event. Incoming
 * bot messages become message-received events, and resource toggles become follow or library
 * events. The class keeps no state, and each callback sends at most one event.
 */
package app.chat

import app.chat2.Message2
import app.messagedocument.ResourceType
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent

class AnalyticsChatEventTracker(
    private val eventsService: AnalyticsBridge
) : SessionListener {


    override fun setToken(value: String) {
        eventsService.trackEvent(
            AnalyticsEvent.CHAT_PROMPT_PRESS,
            mapOf("prompt" to value)
        )
    }

    /**
     * Only bot text and content-suggestion messages are tracked; any other Message2 subtype
     * returns before an event is sent.
     */
    override fun onSession(item: Message2) {

        val message = when (item) {
            is Message2.BotTextMessage -> item.payload.text
            is Message2.BotContentSuggestions -> item.supportingText
            else -> return
        }

        eventsService.trackEvent(
            AnalyticsEvent.CHAT_MESSAGE_RECEIVED,
            mapOf(
                "message" to message,
                "id" to item.id
            )
        )
    }

    override fun onTokenRemoved(value: String) {
        eventsService.trackEvent(
            AnalyticsEvent.CHAT_MESSAGE_SEND,
            mapOf(
                "message" to value,
            )
        )
    }

    /**
     * For PODCAST and AUDIOBOOK, added picks one of a pair of events. For example, PODCAST with
     * added=false sends PODCAST_UNFOLLOW with podcastId and source "conversationalSearch". Other
     * resource types send nothing.
     */
    override fun sendMessage(resourceType: ResourceType, resourceId: String, added: Boolean) {
        when (resourceType) {
            ResourceType.PODCAST -> eventsService.trackEvent(
                if (added) AnalyticsEvent.PODCAST_FOLLOW else AnalyticsEvent.PODCAST_UNFOLLOW,
                mapOf(
                    "podcastId" to resourceId,
                    "source" to "conversationalSearch"
                )
            )

            ResourceType.AUDIOBOOK -> eventsService.trackEvent(
                if (added) AnalyticsEvent.AUDIOBOOK_ADDED_TO_LIBRARY else AnalyticsEvent.AUDIOBOOK_REMOVED_FROM_LIBRARY,
                mapOf(
                    "audiobookId" to resourceId,
                    "source" to "conversationalSearch"
                )
            )

            else -> Unit
        }
    }
}
