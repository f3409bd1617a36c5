/*
 * Turns Android Auto events such as search, episode or audiobook choice, connect, disconnect and
 * lost connectivity into analytics events. Each method builds a payload map whose "feature" entry
 * is always "AA", logs it under this file's tag, then passes it with a fixed AnalyticsEvent to the
 * injected bridge. The class keeps no state of its own, so its methods can be called in any order.
 */
package app.auto

import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent
import logging.Logger

/**
 * The fully qualified class name serves as the log tag for every message this sender writes.
 */
private val TAG = AndroidAutoEventsSender::class.java.name

/**
 * Sends the analytics events for Android Auto through the events service
 */
class AndroidAutoEventsSender(private val eventsService: AnalyticsBridge) : CarGeneralEvents {

    // | ANDROID_AUTO_PLAY_FROM_SEARCH
    override fun sendSearchEvent(query: String) {
        // The query is copied into the payload as given, so searching "jazz" yields {feature=AA,
        // query=jazz}.
        val payload = mutableMapOf("feature" to "AA", "query" to query)
        // The payload is logged before it is handed to the bridge, so the log shows it even if
        // tracking fails afterwards.
        Logger.forest.tag(TAG).info("sendEventAndroidAutoPlayFromSearch payload = $payload")
        eventsService.trackEvent(AnalyticsEvent.ANDROID_AUTO_PLAY_FROM_SEARCH, payload)
    }

    // | ANDROID_AUTO_EPISODE_SELECTED
    override fun sendEpisodeSelectedEvent(episodeId: String, podcastId: String) {
        // Both ids travel together, so an episode event can be attributed to its podcast without a
        // further lookup.
        val payload = mutableMapOf("feature" to "AA", "episodeId" to episodeId,
            "podcastId" to podcastId)
        Logger.forest.tag(TAG).info("sendEventAndroidAutoEpisodeSelected payload = $payload")
        eventsService.trackEvent(AnalyticsEvent.ANDROID_AUTO_EPISODE_SELECTED, payload)
    }

    // | ANDROID_AUTO_DID_DISCONNECT
    override fun sendDidDisconnectEvent() {
        // Connection-state events carry no identifier, only the feature marker.
        val payload = mutableMapOf("feature" to "AA")
        Logger.forest.tag(TAG).info("sendEventAndroidAutoDidDisconnect payload = $payload")
        eventsService.trackEvent(AnalyticsEvent.ANDROID_AUTO_DID_DISCONNECT, payload)
    }

    // | ANDROID_AUTO_AUDIOBOOK_SELECTED
    override fun sendAudioBookSelectedEvent(audioBookId: String) {
        val payload = mutableMapOf("feature" to "AA", "audioBookId" to audioBookId)
        Logger.forest.tag(TAG).info("sendEventAndroidAutoAudioBookSelected payload = $payload")
        eventsService.trackEvent(AnalyticsEvent.ANDROID_AUTO_AUDIOBOOK_SELECTED, payload)
    }

    // | ANDROID_AUTO_DID_CONNECT
    override fun sendDidConnectEvent() {
        val payload = mutableMapOf("feature" to "AA")
        Logger.forest.tag(TAG).info("sendEventAndroidAutoDidConnect payload = $payload")
        eventsService.trackEvent(AnalyticsEvent.ANDROID_AUTO_DID_CONNECT, payload)
    }

    // | ANDROID_AUTO_NO_INTERNET_CONNECTION
    override fun sendNoInternetEvent() {
        val payload = mutableMapOf("feature" to "AA")
        Logger.forest.tag(TAG).info("sendEventAndroidAutoNoInternetConnection payload = $payload")
        eventsService.trackEvent(AnalyticsEvent.ANDROID_AUTO_NO_INTERNET_CONNECTION, payload)
    }
}
