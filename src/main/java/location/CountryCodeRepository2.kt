/*
 * Resolves a country code for a requested scope, either from the value stored under the
 * "countryCode" key, from the detector, or stored-then-detected, and writes new codes back under
 * that same key.
 */
package location

import app.playback.db.StorageDao
import app.session.StorageScope
import app.storage.models.AsyncStorageEntity

class CountryCodeRepository2(
    private val asyncStorageDao: StorageDao,
    private val countryCodeDetector: DatabaseHelper,
    override val locationCodes: CountryCodeSource,
) : CountryCodeRepository {

    override suspend fun getCountryCode(dataSource: StorageScope): String {
        return when (dataSource) {
            // LOCAL and ASYNC_STORAGE read the same key, and a missing value becomes an empty
            // string.
            StorageScope.LOCAL -> asyncStorageDao.getValue("countryCode") as String? ?: ""
            StorageScope.ASYNC_STORAGE -> asyncStorageDao.getValue("countryCode") as String? ?: ""
            StorageScope.REMOTE -> countryCodeDetector.getCountryCode()
            // An empty stored string also counts as absent here, so a stored "" still leads to the
            // detector.
            StorageScope.ALL -> {
                // Falls back to the detected code when nothing is stored locally.
                val localCode = asyncStorageDao.getValue("countryCode") as String?
                if (!localCode.isNullOrEmpty()) localCode else countryCodeDetector.getCountryCode()
            }
        }
    }

    /**
     * Upsert replaces any earlier code, which the LOCAL, ASYNC_STORAGE and ALL scopes then return.
     */
    override suspend fun setCountryCode(code: String) {
        asyncStorageDao.upsert(
            AsyncStorageEntity("countryCode", code)
        )
    }

    companion object {
    }
}
