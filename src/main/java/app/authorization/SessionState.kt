/*
 * Session states published by the authentication manager. SignedIn defaults its provider to
 * UNKNOWN, which is the value saveAccessToken produces because it passes no provider.
 */
package app.authorization

import app.authentication.welcome.AuthProvider
import app.session.AccessToken

public sealed class SessionState {
    public object Idle : SessionState()
    public data class Preregistered(val accessToken: AccessToken) : SessionState()
    public data class SignedIn(
        val accessToken: AccessToken,
        val authenticationType: AuthProvider = AuthProvider.UNKNOWN,
    ) : SessionState()

    public object LoggedOut : SessionState()
}
