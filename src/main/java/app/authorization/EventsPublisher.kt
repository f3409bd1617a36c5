package app.authorization

import app.authentication.welcome.AuthProvider
import auth.LocalizedStrings
import authenticator.AuthResult
import outcome.AppError
import outcome.Either

/**
 * Reports the outcome of each authentication attempt to analytics.
 */
interface EventsPublisher {
    fun publishOutcome(
        type: AuthProvider,
        authenticationArguments: LocalizedStrings,
        outcome: Either<AppError, AuthResult>,
    )
}
