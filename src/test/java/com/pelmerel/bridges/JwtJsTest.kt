package com.pelmerel.bridges

import androidx.test.core.app.ApplicationProvider
import app.api.di.SettingsModule
import app.authorization.AuthModule
import app.datastore.DataStorePreferencesReader
import app.datastore.DefaultPreferencesRepository
import app.datastore.GsonDataStore
import app.datastore.provideDataStore
import app.di2.AppComponent
import app.dispatchers.ScopeFactory
import app.settings2.SettingsStoreFactory
import authtesting.AuthGateway
import com.facebook.react.bridge.ReactApplicationContext
import com.google.gson.Gson
import com.pelmerel.app.core.events.EventSink
import hilttesting.TestGraphApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.askModule
import testing.settingsPair

/**
 * Job 15: JS hands the session's token to native code (RNJWTService.setJWT, as JwtServicePackage registers
 * it), tests it with the backend (the gateway stand-in) and reads back the refreshed one; a token the
 * backend doesn't know is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = JwtJsTest.App::class)
class JwtJsTest {
    class App : TestGraphApplication() {
        val gateway = AuthGateway()

        // The authentication manager on the app's data store, as AuthModule, SettingsModule and SettingsStoreFactory join it.
        private val manager by lazy {
            val dataStore = provideDataStore(this)
            val settings = settingsPair(DefaultPreferencesRepository(DataStorePreferencesReader(dataStore, Gson()), GsonDataStore(dataStore, Gson())))
            AuthModule.provideAuthenticationManager(SettingsStoreFactory.createAuthStore(settings),
                AuthModule.provideRefreshUseCase(gateway.client, ScopeFactory.createScopeProvider()), AuthModule.provideEventsPublisher(EventSink { }))
        }

        override val entryPoints = listOf<Class<*>>(AppComponent::class.java)
        override fun answer(method: String, argument: Any?): Any? = when (method) {
            "getAuthenticationManager" -> manager
            else -> error("no $method in the graph")
        }
    }

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun jsTestsTheTokenItSetAndReadsTheRefreshedOne() {
        val module = JwtServicePackage().createNativeModules(ReactApplicationContext(app)).single() as RNJwtService
        app.gateway.guestClient()
        val guestToken = app.gateway.token!!.removePrefix("Bearer ")

        module.setJWT(guestToken)
        assertEquals(guestToken, askModule(module, "getJWT").value)
        val refreshed = askModule(module, "testJWT").value as String
        assertNotEquals(guestToken, refreshed)
        assertEquals(refreshed, askModule(module, "getJWT").value)

        module.setJWT("not-a-token")
        val refused = askModule(module, "testJWT")
        assertFalse(refused.isResolved)
        assertEquals("Auth Failure", refused.message)
    }
}
