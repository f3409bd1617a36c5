package authenticator

import app.session.AccessToken

/**
 * What an authentication attempt brought back. Unauthorized is the fallback when the gateway
 * gives no token.
 */
sealed class AuthResult {
    /** isSignUp is true when this attempt created the account. */
    data class Success(val accessToken: AccessToken, val isSignUp: Boolean) : AuthResult()

    data object Unauthorized : AuthResult()
}
