/*
 * Provides the location data objects. The country code detector is built from credentials and the
 * Apollo client, and the code list comes from the remote config controller. A repository then
 * combines the two with the cache table of the async storage database.
 */
package app.location.di

import com.apollographql.apollo3.ApolloClient
import app.identity.Credentials
import location.CountryCodeRepository
import location.CountryCodeRepository2
import location.CountryCodeSource
import location.DatabaseHelper
import location.RemoteLocationCodes
import location.SimCountryProvider
import app.remoteconfig.CrashSessionController
import com.pelmerel.persistence.database.AsyncStorageDatabase

object LocationDataModule {
    fun provideCountryCodeDetector(
        simManager: Credentials,
        client: ApolloClient
    ): DatabaseHelper {
        return SimCountryProvider(simManager, client)
    }

    fun provideLocationCodes(
        remoteConfigService: CrashSessionController
    ): CountryCodeSource {
        return RemoteLocationCodes(remoteConfigService)
    }

    /**
     * This needs the results of the two providers above, so they must be created first. Only the
     * database's cache DAO is handed on, not the database itself.
     */
    fun provideLocationCodeRepository(
        asyncStorageDatabase: AsyncStorageDatabase,
        countryCodeDetector: DatabaseHelper,
        locationCodes: CountryCodeSource
    ): CountryCodeRepository {
        return CountryCodeRepository2(
            asyncStorageDao = asyncStorageDatabase.getCacheDao(),
            countryCodeDetector = countryCodeDetector,
            locationCodes = locationCodes
        )
    }
}
