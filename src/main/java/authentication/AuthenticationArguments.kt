package authentication

import auth.LocalizedStrings

/**
 * Email sign-in arguments: the typed email and password on top of the fetched locale fields.
 */
data class AuthenticationArguments(
    private val signInUtilities: LocalizedStrings,
    val usernameTyped: String,
    val passwordTyped: String,
) : LocalizedStrings by signInUtilities
