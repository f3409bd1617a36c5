/*
 * Token outcome: authorized with a token, unauthorized, or failed with a cause.
 */
package app.authorization

sealed class TokenState {
    data class Authorized(val token: String) : TokenState()
    object Unauthorized : TokenState()
    data class Failed(val throwable: Throwable) : TokenState()
}
