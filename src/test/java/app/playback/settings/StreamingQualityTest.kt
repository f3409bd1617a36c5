package app.playback.settings

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.api.di.AuthApiModule
import app.api.di.CacheModule
import app.api.di.ContentApiModule
import app.api.di.PlayerApiModule
import app.api.di.ProfileApiModule
import app.api.di.ServiceModule
import app.api.di.StorageModule
import app.api.di.SubscriptionApiModule
import app.api.di.SyncModule
import app.content2.VideoQuality
import app.datastore.DataStorePreferencesReader
import app.datastore.DefaultPreferencesRepository
import app.datastore.GsonDataStore
import app.datastore.provideDataStore
import app.dispatchers.AppScope
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StreamingQualityTest {
    // The settings pair as the app's modules join it over the app's DataStore.
    private fun settingsPair() = run {
        val dataStore = provideDataStore(ApplicationProvider.getApplicationContext())
        val state = DefaultPreferencesRepository(DataStorePreferencesReader(dataStore, Gson()), GsonDataStore(dataStore, Gson()))
        val holder = ServiceModule.provideService(StorageModule.provideStorage(state), AuthApiModule.provideAuthApi(state),
            ContentApiModule.provideContentApi(state), ProfileApiModule.provideProfileApi(state), SubscriptionApiModule.provideSubscriptionApi(state))
        val io = CoroutineScope(Dispatchers.IO)
        CacheModule.provideCache(SyncModule.provideSync(state, holder), PlayerApiModule.providePlayerApi(state, AppScope(io, io, io, io, io), holder))
    }

    // The streaming quality picked in the settings is stored and read back by the next store, as
    // the player reads it for the next stream; unset qualities have their defaults.
    @Test
    fun pickedQualityIsStoredForTheNextStreams() {
        val pair = settingsPair()
        val store: TrackInfo = VideoQualityPreferences(pair)
        assertEquals(VideoQuality.LOW.value, store.title)
        assertEquals(VideoQuality.AUTOMATIC.value, store.subtitle)

        store.title = VideoQuality.MEDIUM.value
        store.subtitle = VideoQuality.HIGH.value
        val deadline = System.currentTimeMillis() + 5_000
        val next: TrackInfo = VideoQualityPreferences(pair)
        // The two writes run as separate coroutines, so either may land first.
        while ((next.subtitle != VideoQuality.HIGH.value || next.title != VideoQuality.MEDIUM.value) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(VideoQuality.MEDIUM, VideoQuality.fromValue(next.title))
        assertEquals(VideoQuality.HIGH, VideoQuality.fromValue(next.subtitle))
        assertFalse(next.isEnabled)
    }
}
