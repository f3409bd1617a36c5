package com.pelmerel

import app.buildhost.HostType
import app.navigation.ReactFragment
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
 * Legacy React Native start: MainActivity, injected from the app's graph, waits for the features
 * manager's toggles, then shows the React status screen (StatusFragment) that boots the JS app.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class MainActivityTest {
    @Test
    fun showsTheStatusScreenOnceTheFeatureTogglesAreIn() {
        // The features manager's toggles come from the gateway (its stand-in), as the stored host type says.
        GatewayStandIn.start()
        AppStart.storeHostType(HostType.LOCALHOST)
        RuntimeEnvironment.getApplication() as MainApplication
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.content) != null }

        val screen = activity.supportFragmentManager.findFragmentById(R.id.content) as ReactFragment
        assertEquals("Initialization", screen.getTitle())
    }
}
