/*
 * Checks that the preferences repository writes through `session` and reads through `config` on
 * one DataStore. Both the reader and the writer wrap the same `dataStore`, so a write is visible
 * to the next read. Removing a key makes reads fall back to their default.
 */
package app.datastore

import android.app.Application
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.test.core.app.ApplicationProvider
import app.datastore.preferences.toPreferenceKey
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataStorePreferencesTest {
    private val dataStore = provideDataStore(ApplicationProvider.getApplicationContext())
    /**
     * Reader and writer share `dataStore` and separate Gson instances; sharing the store is what
     * makes round trips work.
     */
    private val state: AppState = DefaultPreferencesRepository(DataStorePreferencesReader(dataStore, Gson()), GsonDataStore(dataStore, Gson()))

    // Typed values written through session.set are read back by config.get under the same key;
    // objects go in as JSON and come back through observeTypedPreference; removal clears the name.
    @Test
    fun writesAndReadsThroughAppState() = runBlocking {
        state.session.set(intPreferencesKey("volume"), 7)
        assertEquals(7, state.config.get(intPreferencesKey("volume"), 0).first())
        state.session.setPreference(toPreferenceKey("item"), listOf("a", "b"))
        assertEquals(listOf("a", "b"), state.config.observeTypedPreference(toPreferenceKey("item"), List::class.java).first())
        state.session.removePreference("volume")
        // After removal `fetchConfig` reports the name as absent, and `get` answers its default of
        // 0.
        assertFalse(state.config.fetchConfig("volume"))
        assertEquals(0, state.config.get(intPreferencesKey("volume"), 0).first())
    }
}
