package location

import app.session.StorageScope

/**
 * The user's country code: stored on the device, or detected (CountryCodeRepository2).
 */
interface CountryCodeRepository {
    val locationCodes: CountryCodeSource

    /** Without a scope, the stored code, or the detected one when none is stored. */
    suspend fun getCountryCode(dataSource: StorageScope = StorageScope.ALL): String

    suspend fun setCountryCode(countryCode: String)
}
