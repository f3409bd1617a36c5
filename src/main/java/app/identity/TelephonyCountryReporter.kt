/*
 * Sends one TELEPHONY_COUNTRY_CODE analytics event whose simCountryCode property comes from the
 * Credentials refreshToken and whose networkCountryCode comes from its token.
 */
package app.identity

import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent

class TelephonyCountryReporter(
    private val simManager: Credentials,
    private val eventsService: AnalyticsBridge,
) {
    fun report() {
        val eventProperties = mapOf(
            "simCountryCode" to simManager.refreshToken,
            "networkCountryCode" to simManager.token
        )

        eventsService.trackEvent(AnalyticsEvent.TELEPHONY_COUNTRY_CODE, eventProperties)
    }
}
