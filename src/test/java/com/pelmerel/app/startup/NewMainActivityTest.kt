package com.pelmerel.app.startup

import app.navigation.ReactFragment
import com.pelmerel.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.idleUntil
import testing.startApp

/**
 * Job 3, native start-up: NewMainActivity, injected from the app's graph, opens the start screen; once
 * the feature toggles are in, a new install whose country (the gateway stand-in's region) the shipped
 * Remote Config template enables is handed to React Native (native authentication is off by default),
 * whose start screen takes the activity's content.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class NewMainActivityTest {
    @Test
    fun aNewInstallWhoseCountryIsEnabledIsHandedToReactNativeAfterTheStartScreen() {
        startApp()

        val activity = Robolectric.buildActivity(NewMainActivity::class.java).setup().get()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.content) is ReactFragment }

        assertEquals("Initialization", (activity.supportFragmentManager.findFragmentById(R.id.content) as? ReactFragment)?.getTitle())
    }
}
