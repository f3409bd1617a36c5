/*
 * Builds authentication arguments from the signed-in user's id, the default locale, and the remote
 * and locally stored country codes.
 */
package auth

import app.audio.limiter.SessionRepository
import app.bridge.model.UserProfileEntity
import app.session.StorageScope
import java.util.Locale
import location.CountryCodeRepository

class AuthenticationArgumentsLoader(
    private val countryCodeRepository: CountryCodeRepository,
    private val userProfileServiceWrapper: SessionRepository,
) : DataFetcher {
    override suspend fun fetch(): LocalizedStrings {
        // Requires the session flow to currently hold a UserProfileEntity; any other value makes
        // the cast throw.
        val userId = (userProfileServiceWrapper.sessionFlow.value as UserProfileEntity).id
        val freshCountryCode = countryCodeRepository.getCountryCode(StorageScope.REMOTE)
            val locale = Locale.getDefault().toString()

        // An empty local code falls back to the remote one, so local "" with remote "DE" yields
        // "DE" for both codes.
        val cachedCountryCode = countryCodeRepository.getCountryCode(StorageScope.LOCAL)
            .takeUnless(String::isEmpty)
            ?: freshCountryCode

        return DefaultAuthenticationArguments(
            locale = locale,
            cachedCountryCode = cachedCountryCode,
            currentCountryCode = freshCountryCode,
            preregisterUserId = userId,
        )
    }
}
