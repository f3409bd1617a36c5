package app.authentication.params

import auth.LocalizedStrings

/**
 * E-mail sign-up arguments: the typed e-mail, name and password on top of the fetched locale
 * fields.
 */
data class AuthenticationParams(
    private val arguments: LocalizedStrings,
    val email: String,
    val userName: String,
    val password: String,
) : LocalizedStrings by arguments
