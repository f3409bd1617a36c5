package authentication

import app.graphql.adapters5.AccessTokenFragment
import app.session.AccessToken
import authenticator.AuthResult

/**
 * Turns the gateway's access token fragment into a signed-in result; a new user means a sign-up.
 */
object AuthResultMapper {
    fun map(fragment: AccessTokenFragment): AuthResult =
        AuthResult.Success(AccessToken(fragment.token, fragment.refreshToken), fragment.isNewUser == true)
}
