package com.pelmerel.bridges

import androidx.test.core.app.ApplicationProvider
import com.facebook.react.bridge.ReadableMap
import com.pelmerel.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppStart
import testing.askModule
import testing.idleUntil

/**
 * Job 29: the rewards screen's calls on RNRewardsService, on the app as Android starts it (the
 * manifest's MainApplication, its graph's rewards settings and its React Native packages): the gift
 * state JS writes (setState) is read back (getState) and reaches JS as the button-click event.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppStart.ProcessStart::class])
class RewardsJsTest {
    @Test
    fun theGiftStateJsWritesIsReadBackAndHeard() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val react = app.reactNativeHost.reactInstanceManager.apply { createReactContextInBackground() }
        val heard = mutableListOf<Boolean>()
        react.currentReactContext!!.setJavaScriptListener { _, _, args ->
            if (args[0] == "onButtonClick") heard += (args[1] as ReadableMap).getBoolean("state")
        }
        val module = react.currentReactContext!!.getNativeModule(RNRewardsService::class.java)!!
        val before = askModule(module, "getState").value as Boolean

        module.setState(!before)
        idleUntil { askModule(module, "getState").value == !before && heard.lastOrNull() == !before }

        assertEquals(!before, askModule(module, "getState").value)
        assertEquals(!before, heard.last())
    }
}
