package authtesting

import android.content.Context
import android.os.Looper
import androidx.room.Room
import app.identity.SimManagerFactory
import app.location.di.LocationDataModule
import app.remoteconfig.FirebaseRemoteConfigService
import com.pelmerel.persistence.database.AsyncStorageDatabase
import location.CountryCodeRepository
import org.robolectric.Shadows.shadowOf

/**
 * The country repository as LocationDataModule joins it, over an in-memory async storage and the
 * remote config as the app starts it (fetched and activated).
 */
fun AuthGateway.countryCodes(context: Context): CountryCodeRepository {
    val remoteConfig = FirebaseRemoteConfigService().apply { clearAll() }
    shadowOf(Looper.getMainLooper()).idle()
    val storage = Room.inMemoryDatabaseBuilder(context, AsyncStorageDatabase::class.java).allowMainThreadQueries().build()
    return LocationDataModule.provideLocationCodeRepository(
        storage,
        LocationDataModule.provideCountryCodeDetector(SimManagerFactory.createSimManager(context), client),
        LocationDataModule.provideLocationCodes(remoteConfig),
    )
}
