package com.pelmerel.app.home.recall.react

import android.view.View
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.content2.MediaItemType
import app.player.state.AccessLevel
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableMap
import com.pelmerel.dto.AudioPlayerEpisodeItem
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.idleUntil
import testing.mountReactView
import testing.openTabs
import testing.reactContext
import testing.StartedApp

/** The home's recall (resume) list as React Native places it in the app that MainApplication and its graph build. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class RNRecallListViewTest {
    @get:Rule(order = 0)
    val started = StartedApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private fun card(id: String, title: String, type: String) = Arguments.createMap().apply {
        putString("id", id)
        putString("type", type)
        putMap("item", AudioPlayerEpisodeItem(
            audioUrl = "http://localhost:4000/media/tone-a.wav", hlsUrl = null, duration = 6.0, id = id, source = null, startFrom = null,
            startFromDateTime = null, title = title, type = MediaItemType.EPISODE, thumbnailUrl = "", imageUrl = "",
            streamMedia = null, introDuration = null, artist = "Max", description = null, datetime = "2025-01-06T08:00:00.000Z",
            evergreen = true, podcastId = "p-tech", podcastName = "Tech talk", accessLevel = AccessLevel.FREE, premiumBadge = null,
        ).toWritableMap())
    }

    // Job 22: JS hands the list its cards; it draws them and reports its height to JS, and a card dismissed from its
    // options menu leaves the list, which JS hears as the item's removal (homeFeedAction).
    @Test
    fun jsHandsTheListItsCardsAndHearsADismissal() {
        compose.mainClock.autoAdvance = false
        val tabs = openTabs(started.app)
        val toJs = mutableListOf<Pair<Any?, Any?>>()
        reactContext(tabs).setJavaScriptListener { _, method, args ->
            when (method) {
                "receiveEvent" -> toJs += args[1] to args[0]
                "emit" -> toJs += args[0] to (args[1] as ReadableMap).toHashMap()
            }
        }
        val data = Arguments.createArray().apply {
            pushMap(card("e-tech-1", "Shipping small", "NEW_EPISODE_FOR_YOU"))
            pushMap(card("e-tech-2", "Morning brief", "NEW_EPISODE_FOR_YOU"))
        }
        val list = mountReactView<View>(tabs, "RNRecallListView", "data" to data)
        idleUntil { compose.mainClock.advanceTimeByFrame(); compose.onAllNodes(hasText("Morning brief")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Shipping small").assertExists()
        assertTrue(toJs.toString(), toJs.any { it == "sizeChange" to list.id })

        compose.onAllNodesWithContentDescription("Card options")[0].performClick()
        idleUntil { compose.mainClock.advanceTimeByFrame(); compose.onAllNodes(hasText("Not interested")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Not interested").performClick()
        val removed = "rnHomeFeedActionManager.eventHomeFeedAction" to mapOf("action" to "recallItemRemove", "id" to "e-tech-1")
        idleUntil { compose.mainClock.advanceTimeByFrame(); removed in toJs && compose.onAllNodes(hasText("Shipping small")).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Shipping small").assertDoesNotExist()
        assertTrue(toJs.toString(), removed in toJs)
        // The list's animations end now: cut off by the rule's teardown, they would leave Compose's UI dispatcher
        // waiting on a main-looper message that the next test never runs.
        compose.mainClock.autoAdvance = true
        compose.waitForIdle()
    }
}
