/*
 * Sends analytics only for a CountryCodeResult whose source is USER, recording a confirm-press
 * event with the selected code and the detected region code.
 */
package location.selector

import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent

class LocationSelectionAnalytics(private val eventsService: AnalyticsBridge) :
    EventsPublisher {
    override fun onSelectionResult(selectionResult: LocationSelectorResult, detectedCode: String) {
        if (selectionResult is LocationSelectorResult.CountryCodeResult && selectionResult.source == LocationSelectorResult.Source.USER) {
            eventsService.trackEvent(
                AnalyticsEvent.LOCATION_SELECTOR_CONFIRM_PRESS,
                mapOf(
                    "selectedCountryCode" to selectionResult.value,
                    "region" to detectedCode
                )
            )
            // The user's region property gets the selected code, while the event above reports the
            // detected code as its region.
            eventsService.setUserProperties(mapOf("region" to selectionResult.value))
        }
    }
}
