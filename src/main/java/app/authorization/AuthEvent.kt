/*
 * Builds analytics events for authentication outcomes, each of which turns into a flat key-value
 * payload. The base class fills in the provider label, the two argument strings and a fixed
 * source. The failure subclass reuses that map and adds the error's code and message, while the
 * success subclass keeps the base payload and only chooses the event type.
 */
package app.authorization

import auth.LocalizedStrings
import app.authentication.welcome.AuthProvider
import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.Event
import outcome.AppError
import outcome.toErrorModel

internal abstract class AuthEvent(
    eventType: AnalyticsEvent,
    private val authenticationType: AuthProvider,
    private val authenticationArguments: LocalizedStrings,
) : Event(eventType) {

    /**
     * The selectedCountry key takes the arguments' description and originalCountry takes their
     * name, so these two keys read from different fields.
     */
    override fun toPayload(): Map<String, Any> {
        return mapOf(
            "type" to authenticationType.label,
            "selectedCountry" to authenticationArguments.description,
            "originalCountry" to authenticationArguments.name,
            "source" to "onboarding",
        )
    }

    class SuccessEvent(
        eventType: AnalyticsEvent,
        authenticationType: AuthProvider,
        authenticationArguments: LocalizedStrings,
    ) : AuthEvent(eventType, authenticationType, authenticationArguments)

    class FailureEvent(
        authenticationType: AuthProvider,
        authenticationArguments: LocalizedStrings,
        private val failure: AppError,
    ) : AuthEvent(AnalyticsEvent.SIGN_IN_ERROR, authenticationType, authenticationArguments) {

        override fun toPayload(): Map<String, Any> {
            // The payload is copied into a mutable map so the base payload can be extended without
            // changing it.
            return super.toPayload().toMutableMap().apply {
                val e = failure.toErrorModel()
                put("code", e.code)
                put("message", e.message)
            }
        }
    }
}
