/*
 * Bundles the three authentication collaborators that email sign-in needs into one value, so they
 * are passed around together.
 */
package app.login

import authentication.AuthenticationInteractor
import authentication.Authenticator
import auth.DataFetcher

data class EmailSignInAuthenticationUtilities(
    val authenticationInteractor: AuthenticationInteractor,
    val authenticationArgumentsFactory: DataFetcher,
    val authenticationAction: Authenticator,
)
