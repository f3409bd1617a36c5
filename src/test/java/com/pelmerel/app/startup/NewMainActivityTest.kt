package com.pelmerel.app.startup

import app.buildhost.HostType
import app.di2.AppComponent
import app.navigation.ReactFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelmerel.MainApplication
import com.pelmerel.R
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.GatewayStandIn
import testing.idleUntil

/**
 * Job 3, native start-up: NewMainActivity, injected from the app's graph, opens the start screen; once
 * the feature toggles are in, a user whose country is on the device and enabled is handed to React
 * Native (native authentication is off by default), whose start screen takes the activity's content.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class NewMainActivityTest {
    @Test
    fun aUserWithACountryIsHandedToReactNativeAfterTheStartScreen() {
        GatewayStandIn.start()
        // The countries remote config enables, as the console publishes them.
        FirebaseRemoteConfig.getInstance().fetchHandler.publish(mapOf("pelmerel_country_selector_enabled_countries" to "[\"de\",\"mx\"]"))
        AppStart.storeHostType(HostType.LOCALHOST)
        val app = RuntimeEnvironment.getApplication() as MainApplication
        runBlocking { EntryPoints.get(app, AppComponent::class.java).countryCodeRepository.setCountryCode("de") }

        val activity = Robolectric.buildActivity(NewMainActivity::class.java).setup().get()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.content) is ReactFragment }

        assertEquals("Initialization", (activity.supportFragmentManager.findFragmentById(R.id.content) as ReactFragment).getTitle())
    }
}
