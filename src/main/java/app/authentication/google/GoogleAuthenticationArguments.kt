/*
 * Pairs a Google ID token with another LocalizedStrings, copying its id, description, name and url
 * once at construction.
 */
package app.authentication.google

import auth.LocalizedStrings

data class GoogleAuthenticationArguments(
    val token: String,
    private val base: LocalizedStrings,
) : LocalizedStrings {
    override val id: String = base.id
    override val description: String = base.description
    override val name: String = base.name
    override val url: String = base.url
}
