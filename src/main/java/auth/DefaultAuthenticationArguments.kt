/*
 * Presents authentication arguments through LocalizedStrings: id gives the locale, name the
 * current country code, url the user id, and description the cached code.
 */
package auth

data class DefaultAuthenticationArguments(
    private val locale : String,
    private val cachedCountryCode : String,
    private val currentCountryCode : String,
    private val preregisterUserId : String,
) : LocalizedStrings {
    override val id: String
        get() = locale
    override val name: String
        get() = currentCountryCode
    override val url: String
        get() = preregisterUserId
    override val description: String
        get() = cachedCountryCode
}
