/*
 * Maps each session state to a readiness signal: true while the session is signed in or
 * preregistered, false in every other state.
 */
package app.gating

import app.authorization.AuthenticationManager
import app.authorization.SessionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AuthenticationFlow(private val authenticationManager: AuthenticationManager) : Requirement {
    override fun createFlow(): Flow<Boolean> =
        authenticationManager
            .sessionState
            .map { it is SessionState.SignedIn || it is SessionState.Preregistered }
}
