package com.pelmerel.fragments

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.di.BackDisabledFragment
import app.di.createFragmentProps
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.defaults.DefaultReactHost
import com.facebook.react.defaults.DefaultReactNativeHost
import com.facebook.react.shell.MainReactPackage
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingFragmentsTest.OnboardingHostApplication::class)
class OnboardingFragmentsTest {
    /** The React Native host the app's Application owns (the JS side is not in this project). */
    class OnboardingHostApplication : Application(), ReactApplication {
        override val reactNativeHost: ReactNativeHost =
            object : DefaultReactNativeHost(this) {
                override fun getPackages(): List<ReactPackage> = listOf(MainReactPackage())
                override fun getUseDeveloperSupport(): Boolean = false
            }

        override val reactHost: ReactHost
            get() = DefaultReactHost.getDefaultReactHost(this, reactNativeHost)
    }

    // As TabNavigator creates a route's fragment: the props through the constructor, then the
    // arguments with the route's tag.
    private fun BackDisabledFragment.routed(tag: String) = apply {
        arguments = BackDisabledFragment.createFragmentProps(savedState, tag, getTitle())
    }

    // Each onboarding route's fragment mounts its JS screen, by the screen's name, with the props
    // it was opened with: JS then runs that screen and saves the user's choices itself.
    @Test
    fun onboardingRoutesMountTheirJsScreens() {
        val app = ApplicationProvider.getApplicationContext<OnboardingHostApplication>()
        val instanceManager = app.reactNativeHost.reactInstanceManager
        instanceManager.createReactContextInBackground()
        val mounted = mutableListOf<Pair<String, ReadableMap>>()
        instanceManager.currentReactContext!!.setJavaScriptListener { module, method, args ->
            if (module == "AppRegistry" && method == "runApplication") {
                mounted += args[0] as String to ((args[1] as ReadableMap).getMap("initialProps")!!)
            }
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val props = Bundle().apply { putString("source", "signup") }
        val screens = listOf(
            OnboardingWelcomeFragment(props).routed("c1"),
            OnboardingNotificationsFragment(props).routed("c2"),
            OnboardingBecomePremiumFragment(props).routed("c3"),
            OnboardingCelebrationFragment(props).routed("c4"),
            UpdateYourInterestsFragment(props).routed("c5"),
        )
        for (screen in screens) {
            activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, screen).commitNow()
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(listOf("OnboardingWelcome", "OnboardingNotifications", "OnboardingBecomePremium",
            "OnboardingCelebration", "UpdateYourInterests"), mounted.map { it.first })
        assertEquals(listOf("signup"), mounted.map { it.second.getString("source") }.distinct())
        assertEquals("c3", mounted[2].second.getString("componentId"))
    }
}
