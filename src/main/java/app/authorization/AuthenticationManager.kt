package app.authorization

import auth.LocalizedStrings
import authentication.AuthenticationArgsUseCase
import authenticator.AuthResult
import authentication.Authenticator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import outcome.AppError
import outcome.Either

/**
 * Keeps the session and its access token. One instance is shared by the whole app (see
 * AuthModule.provideAuthenticationManager).
 */
interface AuthenticationManager {
    /** The stored token, or null when none is stored. */
    val accessToken: String?

    val sessionState: StateFlow<SessionState>

    /** Each sign-in or preregistration as it happens; nothing is replayed. */
    val signInEvents: Flow<SessionState>

    /** Stores the token; a non-empty one signs the session in, an empty one logs it out. */
    fun saveAccessToken(accessToken: String)

    /** Exchanges the stored token for a fresh one and stores it before [onResult] runs. */
    fun refreshLegacyAuthorization(onResult: (Either<AppError, String>) -> Unit)

    /** As [refreshLegacyAuthorization], with the failure given as an error code. */
    fun refreshAuthorizationResult(onResult: (Either<String, String>) -> Unit)

    suspend fun authenticate(
        authenticator: Authenticator,
        authenticationArguments: LocalizedStrings,
    ): Either<AppError, AuthResult>

    /** Preregisters: a success leaves the session Preregistered, not SignedIn. */
    suspend fun signInWith(
        useCase: AuthenticationArgsUseCase,
        authenticationArguments: LocalizedStrings,
    ): Either<AppError, AuthResult>
}
