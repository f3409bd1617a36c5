/*
 * Translates one authentication outcome into at most one analytics event sent to the injected
 * sink. publishOutcome branches on the Either. A Left becomes a failure event, and a Right becomes
 * a sign-up or sign-in event only when it holds a successful result.
 */
package app.authorization

import app.authentication.welcome.AuthProvider
import auth.LocalizedStrings
import authenticator.AuthResult
import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.EventSink
import outcome.AppError
import outcome.Either

class AuthEventPublisherImpl(
    private val publisher: EventSink,
) : EventsPublisher {

    private fun publishFailure(
        failure: AppError,
        authenticationType: AuthProvider,
        authenticationArguments: LocalizedStrings,
    ) {
        // Failure events always carry SIGN_IN_ERROR, even when the failed attempt was a sign-up.
        publisher.addListener(
            AuthEvent.FailureEvent(
                authenticationType = authenticationType,
                authenticationArguments = authenticationArguments,
                failure = failure,
            ),
        )
    }

    private fun publishSuccess(
        eventType: AnalyticsEvent,
        authenticationType: AuthProvider,
        authenticationArguments: LocalizedStrings,
    ) {
        publisher.addListener(
            AuthEvent.SuccessEvent(
                eventType = eventType,
                authenticationType = authenticationType,
                authenticationArguments = authenticationArguments,
            ),
        )
    }

    override fun publishOutcome(
        type: AuthProvider,
        authenticationArguments: LocalizedStrings,
        outcome: Either<AppError, AuthResult>,
    ) {
        // A Right that is not AuthResult.Success publishes nothing, so callers get no event for
        // that attempt.
        when (outcome) {
            is Either.Left -> publishFailure(outcome.value, type, authenticationArguments)
            is Either.Right -> {
                val successfulOutcome = outcome.value
                if (successfulOutcome is AuthResult.Success) {
                    publishSuccess(
                        eventType = if (successfulOutcome.isSignUp) {
                            AnalyticsEvent.SIGN_UP
                        } else {
                            AnalyticsEvent.SIGN_IN
                        },
                        authenticationType = type,
                        authenticationArguments = authenticationArguments,
                    )
                }
            }
        }
    }
}
