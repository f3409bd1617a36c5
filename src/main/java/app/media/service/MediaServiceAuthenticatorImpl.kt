/*
 * Starts an authentication attempt for media playback only when the session is idle, then does the
 * rest asynchronously on the IO scope. Once the connection check returns, an online device
 * refreshes the legacy authorization and saves the token it gets back on success. An offline
 * device saves whatever access token is already stored again. Failures and a missing token are
 * only logged, and nothing is returned to the caller.
 */
package app.media.service

import app.audio.limiter.NetworkMonitor
import app.authorization.AuthenticationManager
import app.authorization.SessionState
import app.dispatchers.AppScope
import kotlinx.coroutines.launch
import logging.Logger
import outcome.Either

class MediaServiceAuthenticatorImpl(
    private val authenticationManager: AuthenticationManager,
    private val networkStateService: NetworkMonitor,
    private val appScope: AppScope,
) : MediaServiceAuthenticator {

    override fun authenticate() {
        // Only the Idle session state goes on; every other state returns at once, on the caller's
        // thread, before any coroutine is launched.
        if (authenticationManager.sessionState.value !is SessionState.Idle) return

        Logger.info("MediaServiceAuthenticator") { "MediaServiceAuthenticator | authenticating user" }
        appScope.ioScope.launch {
            // The Boolean from awaitConnection picks the branch: true refreshes online, false
            // falls back to the stored token.
            when (networkStateService.awaitConnection()) {
                true -> {
                    // The callback gets an Either; only a Right value is saved as the access
                    // token, and any other result is logged without changing the stored token.
                    authenticationManager.refreshLegacyAuthorization { result ->
                        if (result is Either.Right) {
                            Logger.info("MediaServiceAuthenticator") { "MediaServiceAuthenticator | testTokenAndUpdate succeeded" }
                            authenticationManager.saveAccessToken(result.value)
                        } else {
                            Logger.error("MediaServiceAuthenticator") { "MediaServiceAuthenticator | testTokenAndUpdate failed: $result" }
                        }
                    }
                }

                false -> {
                    Logger.info("MediaServiceAuthenticator") { "MediaServiceAuthenticator | user is offline" }
                    // A null stored token leaves the session as it is; a non-null one is passed
                    // back to saveAccessToken unchanged.
                    when (val accessToken = authenticationManager.accessToken) {
                        null -> Logger.info("MediaServiceAuthenticator") { "MediaServiceAuthenticator | user is offline and no access token is stored" }
                        else -> {
                            Logger.info("MediaServiceAuthenticator") { "MediaServiceAuthenticator | authenticating with stored token" }
                            authenticationManager.saveAccessToken(accessToken)
                        }
                    }
                }
            }
        }
    }

    companion object
}
