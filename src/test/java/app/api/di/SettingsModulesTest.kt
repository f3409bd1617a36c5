/*
 * Builds the app's settings chain from the DI modules' provider functions, all over one AppState
 * backed by a DataStore. The test writes a value through the cache pair's async store and checks
 * it twice: once in the state flow from ConfigModule's provider, and once through the pair's
 * blocking read. ServiceModule's holder feeds both SyncModule and PlayerApiModule. CacheModule's
 * pair feeds ConfigModule. The check depends on the collector emitting once before the put runs.
 */
package app.api.di

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.datastore.AppState
import app.datastore.DataStorePreferencesReader
import app.datastore.DefaultPreferencesRepository
import app.datastore.GsonDataStore
import app.datastore.provideDataStore
import app.dispatchers.AppScope
import app.preferences.Preference
import com.google.gson.Gson
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsModulesTest {
    private val dataStore = provideDataStore(ApplicationProvider.getApplicationContext())
    /**
     * The reader and the writer wrap the same DataStore, so a write through GsonDataStore is what
     * DataStorePreferencesReader reads; each one gets its own Gson.
     */
    private val state: AppState = DefaultPreferencesRepository(DataStorePreferencesReader(dataStore, Gson()), GsonDataStore(dataStore, Gson()))

    // The settings chain as the modules join it: a write through the async store reaches the
    // StateSource that the settings bridge listens to, and the sync store reads it back.
    @Test
    fun stateSourceReportsStoredSetting() = runBlocking {
        val holder = ServiceModule.provideService(StorageModule.provideStorage(state), AuthApiModule.provideAuthApi(state),
            ContentApiModule.provideContentApi(state), ProfileApiModule.provideProfileApi(state), SubscriptionApiModule.provideSubscriptionApi(state))
        // One IO scope fills all five AppScope slots, and nothing in the test cancels it.
        val io = CoroutineScope(Dispatchers.IO)
        val pair = CacheModule.provideCache(SyncModule.provideSync(state, holder), PlayerApiModule.providePlayerApi(state, AppScope(io, io, io, io, io), holder))
        val key = object : Preference { override val value = "downloadAudioOnly" }
        // Listening starts before the write, as the settings bridge listens from its start.
        val listening = CompletableDeferred<Unit>()
        // The collector runs on IO so that runBlocking's thread stays free to do the put. If no
        // map holding the key arrives within 5,000 ms, withTimeout throws and changes.await()
        // rethrows it.
        val changes = async(Dispatchers.IO) {
            withTimeout(5000) {
                ConfigModule.provideConfig(pair).state.onEach { listening.complete(Unit) }
                    .first { (it as Map<*, *>).keys.any { k -> k.toString() == key.value } }
            }
        }
        // Waits for the collector's first emission, so the put below happens only after collection
        // has started.
        withTimeout(5000) { listening.await() }
        pair.async.put(key, true)
        // Keys are matched by toString() against "downloadAudioOnly", so any key type with that
        // string form counts; first throws if no entry matches.
        assertEquals(true, (changes.await() as Map<*, *>).entries.first { it.key.toString() == key.value }.value)
        // Passes false as the default, so the check passes only if the stored true is read back.
        assertTrue(pair.sync.getBlocking(key, false))
    }
}
