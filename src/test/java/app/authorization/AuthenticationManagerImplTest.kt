package app.authorization

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.api.di.SettingsModule
import app.authentication.welcome.AuthProvider
import app.datastore.DataStorePreferencesReader
import app.datastore.DefaultPreferencesRepository
import app.datastore.GsonDataStore
import app.datastore.provideDataStore
import app.dispatchers.ScopeFactory
import app.session.AccessToken
import app.settings2.SettingsStoreFactory
import auth.DefaultAuthenticationArguments
import authentication.AuthenticationArguments
import authenticator.AuthResult
import authtesting.AuthGateway
import com.google.gson.Gson
import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.Event2
import com.pelmerel.app.core.events.EventSink
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import outcome.AppError
import outcome.Either
import usecase.EmailAuthenticationUseCaseAdapter
import testing.settingsPair

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthenticationManagerImplTest {
    private val gateway = AuthGateway()
    private val events = mutableListOf<Event2>()

    // The auth settings store on the app's data store, as SettingsModule and SettingsStoreFactory join it.
    private val settings = run {
        val dataStore = provideDataStore(ApplicationProvider.getApplicationContext())
        settingsPair(DefaultPreferencesRepository(DataStorePreferencesReader(dataStore, Gson()), GsonDataStore(dataStore, Gson())))
    }

    private val manager = AuthModule.provideAuthenticationManager(
        SettingsStoreFactory.createAuthStore(settings),
        AuthModule.provideRefreshUseCase(gateway.client, ScopeFactory.createScopeProvider()),
        AuthModule.provideEventsPublisher(EventSink { events += it }),
    )

    // A sign-in stores the gateway's token and signs the session in; the legacy refresh exchanges
    // the stored token for a new one and stores that.
    @Test
    fun tokenIsStoredAndRefreshed() {
        val arguments = AuthenticationArguments(DefaultAuthenticationArguments("es_ES", "es", "es", ""), "ana@example.com", "listen-2024")
        val result = runBlocking {
            manager.authenticate(EmailAuthenticationUseCaseAdapter(AuthModule.provideLoginRepository(gateway.client)), arguments)
        }
        val token = ((result as Either.Right).value as AuthResult.Success).accessToken.value
        assertEquals(token, manager.accessToken)
        assertEquals(SessionState.SignedIn(AccessToken(token, ""), AuthProvider.EMAIL), manager.sessionState.value)
        assertEquals(AnalyticsEvent.SIGN_IN, events.single().type)

        var refreshed: Either<AppError, String>? = null
        manager.refreshLegacyAuthorization { refreshed = it }
        val deadline = System.currentTimeMillis() + 10_000
        while (refreshed == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val newToken = (refreshed as Either.Right).value
        assertNotEquals(token, newToken)
        assertEquals(newToken, SettingsStoreFactory.createAuthStore(settings).currentItem?.value)
    }
}
