package com.pelmerel

import app.core.CoreModule
import app.datastore.AppStateProvider
import app.datastore.ConfigProvider
import app.datastore.SessionProvider2
import app.navigation.ReactFragment
import app.settings2.PlaybackProgressProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.graph
import testing.idleUntil
import testing.settingsPair
import testing.startApp

/**
 * Job 4, legacy React Native start: MainActivity, injected from the app's graph, waits for the features
 * manager's toggles, then shows the React status screen (StatusFragment) that boots the JS app. With
 * native start-up switched off in Remote Config, the app stores the setting, and the next start's
 * launcher (the start-up flag as the graph builds it over that setting) leads to MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class MainActivityTest {
    @Test
    fun showsTheStatusScreenOnceTheFeatureTogglesAreIn() {
        // The features manager's toggles come from the gateway (its stand-in), as the stored host type says, and Remote Config.
        val app = startApp(mapOf("feature_toggle_native_app_startup" to "false"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.content) != null }

        val screen = activity.supportFragmentManager.findFragmentById(R.id.content) as ReactFragment
        assertEquals("Initialization", screen.getTitle())
        val launchState = PlaybackProgressProvider.providePlaybackProgress(
            settingsPair(AppStateProvider.provideAppState(ConfigProvider.provideConfig(app), SessionProvider2.provideSession(app))))
        idleUntil { !launchState.isPlaying() }
        assertFalse(CoreModule.provideRemoteConfigSync(launchState, app.graph.featureOverrides, app.graph.appScope()).isDismissed())
    }
}
