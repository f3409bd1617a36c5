/*
 * Builds request headers from the access token that the authentication manager holds when each
 * call is made.
 */
package app.di6

import app.authorization.AuthenticationManager
import logging.Logger

class AuthorizationHeadersBuilder(private val authenticationManager: AuthenticationManager) : HeadersProvider {

    override fun getHeaders(): Map<String, String> {
        val accessToken = authenticationManager.accessToken

        return when {
            // A null, empty or whitespace-only token yields an empty map rather than a blank
            // authorization header, and the log records the token as it was.
            accessToken.isNullOrBlank() -> {
                Logger.forest.tag("AuthorizationHeadersBuilder")
                    .error("Missing auth header - accessToken is null or blank: $accessToken")
                emptyMap()
            }

            else -> mapOf("authorization" to accessToken)
        }
    }

    public companion object
}
