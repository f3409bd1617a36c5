package app.settings2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.api.di.SettingsModule
import app.datastore.AppStateProvider
import app.datastore.ConfigProvider
import app.datastore.SessionProvider2
import app.dispatchers.AppScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardsGiftStoreTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    // The app's settings storage as SettingsModule wires it over the DataStore.
    private val store = run {
        val state = AppStateProvider.provideAppState(ConfigProvider.provideConfig(context), SessionProvider2.provideSession(context))
        val scope = CoroutineScope(Dispatchers.IO)
        val holder = SettingsModule.provideSettingsHolder(
            SettingsModule.provideStringStore(state), SettingsModule.provideBooleanStore(state),
            SettingsModule.provideFloatStore(state), SettingsModule.provideIntStore(state), SettingsModule.provideLongStore(state))
        RewardsGiftStore(SettingsModule.provideSettingsPair(
            SettingsModule.providePreferenceSource(state, holder),
            SettingsModule.providePreferenceStore(state, AppScope(scope, scope, scope, scope, scope), holder)))
    }

    // Job 29: the gift state JS reads back (getState) is the one it wrote (setState), and the
    // button-click event stream sees it.
    @Test
    fun giftStateWrittenIsReadAndObserved() = runBlocking {
        assertFalse(store.isMuted())
        store.setMuted(true)
        assertTrue(store.isMuted())
        assertTrue(store.volumeState.first())
    }
}
