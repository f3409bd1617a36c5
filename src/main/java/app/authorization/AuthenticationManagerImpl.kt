/*
 * Holds the app's authentication state and updates it when a sign-in, pre-registration, token save
 * or token refresh completes. Every path that obtains a token goes through storeToken, which
 * writes the token to the settings store and to the token flow. Only after that are the status and
 * session flows set, so SignedIn and Preregistered carry the newly stored token. authenticate and
 * signInWith also push the new state onto a one-shot events flow. Refreshes report through
 * callbacks and leave the session state alone.
 */
package app.authorization

import app.playback3.PlayerErrorMapper
import app.session.AccessToken
import app.settings2.PlayerQueue
import auth.LocalizedStrings
import authentication.AuthenticationArgsUseCase
import authenticator.AuthResult
import authentication.Authenticator
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import logging.Logger
import outcome.AppError
import outcome.Either

class AuthenticationManagerImpl(
    private val authSettingsRepo: PlayerQueue,
    private val refreshLegacyAuthorizationUseCase: AuthorizedFetcher,
    private val eventsPublisher: EventsPublisher,
) : AuthenticationManager {

    private val authStatus: MutableStateFlow<AuthStatus> = MutableStateFlow(AuthStatus.UNKNOWN)
    private val _sessionState = MutableStateFlow<SessionState>(SessionState.Idle)
    private val _accessTokenState = MutableStateFlow(AccessToken.EMPTY)
    /**
     * With no replay and one buffer slot that drops the oldest value, tryEmit never suspends or
     * fails. A late collector misses earlier sign-ins, and a slow collector sees only the latest
     * one.
     */
    private val _signInEvents = MutableSharedFlow<SessionState>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Read from the settings store rather than from _accessTokenState; refreshLegacyAuthorization
     * uses it as the token to refresh.
     */
    override val accessToken: String?
        get() = authSettingsRepo.currentItem?.value

    override val sessionState: StateFlow<SessionState>
        get() = _sessionState

    val accessTokenState: StateFlow<AccessToken>
        get() = _accessTokenState

    override val signInEvents: Flow<SessionState>
        get() = _signInEvents

    override fun saveAccessToken(accessToken: String) {
        storeToken(accessToken)
        // An empty string means signing out: the empty token is still stored, and then the state
        // becomes LoggedOut.
        if (accessToken.isNotEmpty()) {
            authStatus.value = AuthStatus.SIGNED_IN
            _sessionState.value = SessionState.SignedIn(accessTokenState.value)
        } else {
            authStatus.value = AuthStatus.SIGNED_OUT
            _sessionState.value = SessionState.LoggedOut
        }
    }

    override fun refreshLegacyAuthorization(onResult: (Either<AppError, String>) -> Unit) {
        try {
            val token = accessToken
            // A null token reports TokenExpired at once without calling the fetcher, and
            // mapFailure later turns that error into jwt_failed.
            if (token != null) {
                refreshLegacyAuthorizationUseCase.runWithCallback(
                    AuthorizedFetcher.Params(token),
                ) { result ->
                    when (result) {
                        is Either.Left -> {
                            PlayerErrorMapper.logError(result.value, TAG)
                            onResult(result)
                        }
                        is Either.Right -> {
                            val value = result.value
                            // A refreshed token replaces the stored one but leaves authStatus and
                            // sessionState unchanged.
                            storeToken(value.value)
                            onResult(Either.Right(value.value))
                        }
                    }
                }
            } else {
                Logger.tag(TAG).warn("Unexpected missing token.")
                onResult(Either.Left(AppError.ApiError.TokenExpired))
            }
        } catch (e: InterruptedException) {
            Logger.tag(TAG).error(e.message, e)
            onResult(Either.Left(AppError.InternalError(e.message)))
        }
    }

    /**
     * Runs the same refresh, but failures are reduced to a string code by mapFailure while a
     * success passes the new token through.
     */
    override fun refreshAuthorizationResult(onResult: (Either<String, String>) -> Unit) {
        refreshLegacyAuthorization { result ->
            val outcome = when (result) {
                is Either.Left -> mapFailure(result)
                is Either.Right -> Either.Right(result.value)
            }
            onResult(outcome)
        }
    }

    override suspend fun authenticate(
        authenticator: Authenticator,
        authenticationArguments: LocalizedStrings,
    ): Either<AppError, AuthResult> {
        val result = authenticator.authenticate(authenticationArguments)
        // The analytics event is published for every result, failures included, and before any
        // state changes.
        eventsPublisher.publishOutcome(authenticator.type, authenticationArguments, result)
        if (result is Either.Right) {
            val authResult = result.value
            if (authResult is AuthResult.Success) {
                storeToken(authResult.accessToken.value)
                authStatus.value = AuthStatus.SIGNED_IN
                // The state is built after storeToken so it carries the new token together with
                // the authenticator's provider type.
                val nextState = SessionState.SignedIn(accessTokenState.value, authenticator.type)
                _sessionState.value = nextState
                _signInEvents.tryEmit(nextState)
            }
        }
        return result
    }

    override suspend fun signInWith(
        useCase: AuthenticationArgsUseCase,
        authenticationArguments: LocalizedStrings,
    ): Either<AppError, AuthResult> {
        // Unlike authenticate, this publishes no analytics event, and a success yields
        // PREREGISTERED and Preregistered rather than a signed-in state.
        val result = useCase.authenticate(authenticationArguments)
        if (result is Either.Right) {
            val authResult = result.value
            if (authResult is AuthResult.Success) {
                storeToken(authResult.accessToken.value)
                authStatus.value = AuthStatus.PREREGISTERED
                val nextState = SessionState.Preregistered(accessTokenState.value)
                _sessionState.value = nextState
                _signInEvents.tryEmit(nextState)
            }
        }
        return result
    }

    // Turns a refresh failure into the error code handed to callers.
    private fun mapFailure(failure: Either.Left<AppError>): Either.Left<String> {
        // A GenericApiError passes its own code through, TokenExpired gives jwt_failed, and any
        // other error gives auth_failed.
        return when (val error = failure.value) {
            is AppError.ApiError.GenericApiError ->
                Either.Left(error.code)
            AppError.ApiError.TokenExpired ->
                Either.Left("jwt_failed")
            else -> Either.Left("auth_failed")
        }
    }

    private fun storeToken(token: String) {
        val accessToken = AccessToken(token, "")
        authSettingsRepo.setPendingItem(accessToken)
        _accessTokenState.value = accessToken
        authSettingsRepo.reset()
    }

    companion object {
        private val TAG = AuthenticationManager::class.java.name
    }
}
