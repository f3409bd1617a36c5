package com.pelmerel.persistence.database

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.location.di.LocationDataModule
import app.session.StorageScope
import kotlinx.coroutines.runBlocking
import location.CountryCodeSource
import location.DatabaseHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 78: key-values in the AsyncStorage database that JS shares, written and read by native code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AsyncStorageDatabaseTest {
    private val detector = object : DatabaseHelper {
        override suspend fun getCountryCode() = "mx"
    }
    private val codes = object : CountryCodeSource {
        override suspend fun getSelectedCountries() = emptyList<String>()
        override val countries = emptyList<String>()
    }

    @Test
    fun storedValueOutlivesTheDatabaseInstanceUntilDeleted() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val first = AsyncStorageDatabase.create(context)
        val repository = LocationDataModule.provideLocationCodeRepository(first, detector, codes)
        assertEquals("mx", repository.getCountryCode(StorageScope.ALL))
        repository.setCountryCode("de")
        first.close()

        val second = AsyncStorageDatabase.create(context)
        assertEquals("de", second.getCacheDao().getValue("countryCode"))
        second.getCacheDao().deleteByKey("countryCode")
        assertEquals("", LocationDataModule.provideLocationCodeRepository(second, detector, codes).getCountryCode(StorageScope.LOCAL))
        second.close()
    }
}
