package authenticator

import app.audio.limiter.SessionRepository
import app.authorization.AuthenticationManager
import auth.LocalizedStrings
import authentication.AuthenticationInteractor
import authentication.Authenticator
import com.pelmerel.app.core.profile.syncProfile
import outcome.AppError
import outcome.Either

class AuthUseCaseImpl(
    private val authenticationManager: AuthenticationManager,
    private val userProfileServiceWrapper: SessionRepository,
) : AuthenticationInteractor {

    /**
     * A successful sign-in syncs the user profile before the result is returned; a failed sync
     * turns the attempt into that failure. Other results pass through unchanged.
     */
    override suspend fun authenticate(
        authenticator: Authenticator,
        authenticationArguments: LocalizedStrings,
    ): Either<AppError, AuthResult> {
        val result = authenticationManager.authenticate(authenticator, authenticationArguments)
        if (result is Either.Right && result.value is AuthResult.Success) {
            val profile = syncProfile(userProfileServiceWrapper)
            if (profile is Either.Left) return profile
        }
        return result
    }
}
