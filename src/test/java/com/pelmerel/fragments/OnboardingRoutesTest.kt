package com.pelmerel.fragments

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableMap
import com.pelmerel.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.callJs
import testing.idleUntil
import testing.openTabs
import testing.reactContext
import testing.startApp

/**
 * Job 19: JS opens each onboarding route (RNNativeNavigation.show) in the tabbed activity; the route's fragment, as the
 * navigator creates it, mounts its JS screen by the screen's name with the props it was opened with (JS then runs that
 * screen and saves the user's choices itself). The app is the manifest's MainApplication with its graph and React host.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class OnboardingRoutesTest {
    @Test
    fun onboardingRoutesMountTheirJsScreens() {
        val activity = openTabs(startApp())
        val mounted = mutableListOf<Pair<String, ReadableMap>>()
        reactContext(activity).setJavaScriptListener { module, method, args ->
            if (module == "AppRegistry" && method == "runApplication") mounted += args[0] as String to (args[1] as ReadableMap).getMap("initialProps")!!
        }
        val routes = listOf("onboardingwelcome", "onboardingnotifications", "onboardingbecomepremium", "onboardingcelebration", "updateyourinterests")
        for (route in routes) {
            assertEquals(true, callJs(activity, "RNNativeNavigation", "show", "home", route, Arguments.createMap().apply { putString("source", "signup") }))
            idleUntil { mounted.size == routes.indexOf(route) + 1 }
        }

        assertEquals(listOf("OnboardingWelcome", "OnboardingNotifications", "OnboardingBecomePremium", "OnboardingCelebration",
            "UpdateYourInterests"), mounted.map { it.first })
        assertEquals(listOf("signup"), mounted.map { it.second.getString("source") }.distinct())
        assertEquals(UpdateYourInterestsFragment::class.java, activity.supportFragmentManager.findFragmentById(R.id.content)!!.javaClass)
    }
}
