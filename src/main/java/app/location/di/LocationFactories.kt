/*
 * Two factory objects that pass their arguments straight to LocationDataModule; the
 * CountryCodeSource that CountryCodeSourceFactory returns is the type AsyncStorageFactory takes as
 * locationCodes.
 */
package app.location.di

import app.remoteconfig.CrashSessionController
import com.pelmerel.persistence.database.AsyncStorageDatabase
import location.CountryCodeRepository
import location.CountryCodeSource
import location.DatabaseHelper

// Provide the bindings of LocationDataModule to the app's object graph.

object AsyncStorageFactory {
    @JvmStatic
    fun create(
        asyncStorageDatabase: AsyncStorageDatabase,
        countryCodeDetector: DatabaseHelper,
        locationCodes: CountryCodeSource,
    ): CountryCodeRepository =
        LocationDataModule.provideLocationCodeRepository(asyncStorageDatabase, countryCodeDetector, locationCodes)
}

object CountryCodeSourceFactory {
    @JvmStatic
    fun create(remoteConfigService: CrashSessionController): CountryCodeSource =
        LocationDataModule.provideLocationCodes(remoteConfigService)
}
