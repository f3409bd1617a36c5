package com.pelmerel.app.home.react

import android.view.View
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableMap
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.shippingSmall
import testing.callJs
import testing.playUntil
import testing.mountReactView
import testing.openTabs
import testing.StartedApp
import testing.withMediaService

/** The home tab's native feed card as React Native places it in the app that MainApplication and its graph build. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class RNHomeFeedCardViewTest {
    @get:Rule(order = 0)
    val started = StartedApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    // Job 20: JS hands the card view a feed card (its item prop); the card draws it, and its play button plays the
    // card's episode in the app's player, as JS then reads it (the test plays Android's part of binding the media
    // service).
    @Test
    fun jsHandsTheViewACardWhosePlayButtonPlaysIt() {
        compose.mainClock.autoAdvance = false
        val app = started.app
        app.withMediaService {
            val tabs = openTabs(app)
            val episode = shippingSmall()
            val card = Arguments.createMap().apply {
                putString("id", "card-1"); putString("renderingStyle", "SINGLE_DEFAULT"); putString("title", "Picked for you")
                putString("contextText", "For you"); putString("colorTheme", "dark"); putString("backgroundColor", "#1E88E5")
                putInt("itemsCount", 1); putBoolean("curated", true)
                putArray("items", Arguments.createArray().apply { pushMap(Arguments.createMap().apply { putMap("item", episode.toWritableMap()) }) })
            }
            fun status() = (callJs(tabs, "RNAudioPlayer", "getStatus") as ReadableMap).toHashMap()

            mountReactView<View>(tabs, "RNHomeFeedCardView", "item" to card)
            compose.onNodeWithText("Picked for you").assertIsDisplayed()
            compose.onNodeWithContentDescription("Play").performClick()

            // The status as JS read it when it first said "playing" (the player may buffer again right after); the
            // clock moves on, so a player that waits for its data to load goes on.
            var seen: Map<String, Any?> = emptyMap()
            playUntil { status().also { seen = it }["state"] == "playing" }
            assertEquals("playing" to "e-tech-1", seen["state"] to (seen["item"] as Map<*, *>)["id"])
            callJs(tabs, "RNAudioPlayer", "stop")
        }
    }
}
