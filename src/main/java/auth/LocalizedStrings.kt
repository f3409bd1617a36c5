/*
 * Four read-only text fields that AuthenticationArguments delegates to and authenticators receive.
 */
package auth

interface LocalizedStrings {
    val id: String

    val name: String

    val url: String

    val description: String
}
