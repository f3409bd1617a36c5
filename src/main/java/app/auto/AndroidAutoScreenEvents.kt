package app.auto

import android.content.Context
import auto.tabs.CarTabId
import auto.tabs.CarTabSectionId
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent
import logging.Logger

/**
 * The fully qualified class name is used as the log tag.
 */
private val TAG = AndroidAutoScreenEvents::class.java.name

/**
 * Sends all the special tapping events the user can make in the Android Auto menu's UI such as:
 *
 *  1. selecting a tab
 *  2. selecting a section
 *  3. selecting a podcast
 *  4. tapping on the back button
 *
 *  When a tab or a section is selected, its title is sent in the payload
 */

class AndroidAutoScreenEvents(
    private val context: Context,
    private val eventsService: AnalyticsBridge
) : CarNavigationEvents {

    // | ANDROID_AUTO_TAB_SELECTED
    override fun sendTabSelectedEvent(carTabId: CarTabId) {
        // The payload carries the tab's title, as returned by CarTabId.getTitle for this context,
        // rather than its id.
        val tabName = CarTabId.getTitle(context, carTabId)
        val payload = mutableMapOf("feature" to "AA", "title" to tabName)
        Logger.forest.tag(TAG).info("sendEventAndroidAutoTabSelected payload = $payload")
        eventsService.trackEvent(AnalyticsEvent.ANDROID_AUTO_TAB_SELECTED, payload)
    }

    // | ANDROID_AUTO_BACK_BUTTON_TAPPED
    override fun sendBackButtonEvent() {
        // The back button event carries only the feature marker.
        val payload = mutableMapOf("feature" to "AA")
        Logger.forest.tag(TAG).info("sendEventAndroidAutoBackButtonTapped payload = $payload")
        eventsService.trackEvent(AnalyticsEvent.ANDROID_AUTO_BACK_BUTTON_TAPPED, payload)
    }

    // | ANDROID_AUTO_PODCAST_SELECTED
    override fun sendPodcastSelectedEvent(podcastId: String) {
        // The podcast id is sent as given by the caller under "podcastId".
        val payload = mutableMapOf("feature" to "AA", "podcastId" to podcastId)
        Logger.forest.tag(TAG).info("sendEventAndroidAutoPodcastSelected payload = $payload")
        eventsService.trackEvent(AnalyticsEvent.ANDROID_AUTO_PODCAST_SELECTED, payload)
    }

    // | ANDROID_AUTO_SECTION_SELECTED
    override fun sendSectionSelectedEvent(carTabSectionId: CarTabSectionId) {
        // As with tabs, the section's title from CarTabSectionId.getTitle is sent rather than its
        // id.
        val sectionName = CarTabSectionId.getTitle(context, carTabSectionId)
        val payload = mutableMapOf("feature" to "AA", "title" to sectionName)
        Logger.forest.tag(TAG).info("sendEventAndroidAutoSectionSelected payload = $payload")
        eventsService.trackEvent(AnalyticsEvent.ANDROID_AUTO_SECTION_SELECTED, payload)
    }
}
