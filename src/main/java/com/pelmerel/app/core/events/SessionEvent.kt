/*
 * Defines a sealed family of session events. Each subclass fixes its event type and builds its
 * attribute map at construction, and toPayload returns that map unchanged.
 */
package com.pelmerel.app.core.events

sealed class SessionEvent(private val eventType: AnalyticsEvent, open val attributes: Map<String, Any?>) :
    Event2(eventType) {
    override fun toPayload(): Map<String, Any?> {
        return attributes
    }

    /**
     * intUnflushedConsumptionSeconds carries the clamped span total from ConsumptionTracker;
     * missing installation values arrive here as empty strings.
     */
    data class AppStart(
        private val firebaseInstallationId: String,
        private val firebaseInstallationTkn: String,
        private val advertisingId: String,
        private val unflushedConsumption: Int
    ) : SessionEvent(
        AnalyticsEvent.APP_START, attributes = mapOf(
            "firebaseInstallationId" to firebaseInstallationId,
            "firebaseInstallationTkn" to firebaseInstallationTkn,
            "advertisingId" to advertisingId,
            "intUnflushedConsumptionSeconds" to unflushedConsumption,
        )
    )

    data class UserPreferredTheme(val theme: String) :
        SessionEvent(
            AnalyticsEvent.USER_PREFERRED_THEME, attributes = mapOf(
                "theme" to theme
            )
        )
}
