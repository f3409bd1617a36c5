package com.pelmerel.app.features.reflect.ui

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.pelmerel.bridges.settings.RNSettingsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.awaitValue
import testing.idleUntil
import testing.openUserContext
import testing.reactModule
import testing.startSignedIn

/**
 * Job 56: from the settings screen JS opens the listening recap (RNSettings.showReflect); the recap activity's
 * view model (from the graph) loads the signed-in listener's year from the backend (the gateway stand-in) as
 * story pages behind the intro, and closing the story leaves the recap. The app is the manifest's
 * MainApplication with its graph and React Native packages.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class ReflectRecapTest {
    @Test
    fun theRecapLoadsTheYearAsPagesAndClosesAtTheEnd() {
        val app = startSignedIn()
        val settings = openUserContext(app, "settings")

        app.reactModule(RNSettingsManager::class.java).showReflect()
        val screen = Robolectric.buildActivity(ReflectActivity::class.java, shadowOf(settings).nextStartedActivity).setup()
        val recap = screen.get()
        val viewModel = ViewModelProvider(recap)[ReflectViewModel::class.java]
        val pages = (viewModel.state.awaitValue { it is ReflectState.Default } as ReflectState.Default).pages
        assertEquals(listOf("IntroPage", "MinutesSpentPodcastPage", "MinutesSpentAudiobooksPage", "OutroPage"), pages.map { it.javaClass.simpleName })
        viewModel.listener.close()
        idleUntil { recap.isFinishing }
        assertTrue(recap.isFinishing)
        // Its spinner runs for as long as the activity lives, and the compose tests after this one wait for all.
        screen.pause().stop().destroy()
        // Its composition ends on the main looper: left queued, Compose's UI dispatcher would stay "scheduled" in later tests.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
