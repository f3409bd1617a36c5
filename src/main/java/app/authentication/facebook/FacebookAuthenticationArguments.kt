/*
 * Carries the Facebook access token plus the four LocalizedStrings values, copied once from base
 * at construction.
 */
package app.authentication.facebook

import auth.LocalizedStrings

data class FacebookAuthenticationArguments(
    val token: String,
    private val base: LocalizedStrings,
) : LocalizedStrings {
    override val id: String = base.id
    override val description: String = base.description
    override val name: String = base.name
    override val url: String = base.url
}
