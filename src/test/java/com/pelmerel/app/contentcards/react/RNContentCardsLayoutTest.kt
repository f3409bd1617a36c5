/*
 * Checks that the React Native content card container shows only the Braze cards whose location
 * extra matches its location prop, opens the tapped card's link and drops a dismissed card. The
 * test waits for Braze's cached-cards event, pushes its own two-card update into the manager's
 * subscriber, mounts the container, and then drives Compose one frame at a time while polling the
 * semantics tree.
 */
package com.pelmerel.app.contentcards.react

import android.content.Intent
import android.view.View
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.billing.sync.ContentCardsManager2
import app.di2.AppComponent
import com.braze.Braze
import com.braze.enums.CardKey
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.models.cards.TextAnnouncementCard
import dagger.hilt.EntryPoints
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.idleUntil
import testing.mountReactView
import testing.openTabs
import testing.StartedApp

/**
 * Job 24: the content card container React Native places (RNContentCardContainer, from the app's packages and
 * graph) shows the Braze cards of its location; a tap opens the card's deep link, the close button dismisses it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class RNContentCardsLayoutTest {
    /**
     * Order 0 makes this the outer rule, so the app is started before the empty compose rule's
     * statement runs.
     */
    @get:Rule(order = 0)
    val started = StartedApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private fun brazeCard(id: String, title: String, location: String): TextAnnouncementCard {
        // The same provider names the JSON keys and is handed to the card, so the card reads the
        // keys it was written with.
        val keys = CardKey.Provider(true)
        return TextAnnouncementCard(
            JSONObject()
                .put(keys.getKey(CardKey.ID), id)
                .put(keys.getKey(CardKey.TEXT_ANNOUNCEMENT_TITLE), title)
                .put(keys.getKey(CardKey.TEXT_ANNOUNCEMENT_DESCRIPTION), "Listen now")
                .put(keys.getKey(CardKey.TEXT_ANNOUNCEMENT_URL), "pelmerel://podcast/$id")
                .put(keys.getKey(CardKey.DISMISSIBLE), true)
                .put(keys.getKey(CardKey.CREATED), 1_700_000_000L)
                .put(keys.getKey(CardKey.UPDATED), 1_700_000_000L)
                .put(keys.getKey(CardKey.EXPIRES_AT), -1L)
                .put(keys.getKey(CardKey.EXTRAS), JSONObject().put("location", location).put("version", "2")),
            keys,
        )
    }

    @Test
    fun showsTheLocationsCardsOpensTheLinkAndDismisses() {
        // With auto-advance off, frames run only where the polling loops below call
        // advanceTimeByFrame, one frame per check.
        compose.mainClock.autoAdvance = false
        val app = started.app
        // The manager asks Braze for its cached cards when the graph makes it; the cards Braze's server sends come
        // after that answer, as its sync follows the cache.
        val cached = CountDownLatch(1)
        // Subscribing before openTabs, which makes the manager, keeps the cached-cards event from
        // firing before the latch listens.
        Braze.getInstance(app).subscribeToContentCardsUpdates(IEventSubscriber<ContentCardsUpdatedEvent> { cached.countDown() })
        val tabs = openTabs(app)
        val manager = EntryPoints.get(app, AppComponent::class.java).contentCardsManager as ContentCardsManager2
        // The await result is ignored: after five seconds without the event the test goes on
        // anyway.
        cached.await(5, TimeUnit.SECONDS)
        manager.subscriber.trigger(ContentCardsUpdatedEvent(
            listOf(brazeCard("c1", "New season out", "podcast"), brazeCard("c2", "Library tip", "library")), "user", 0L, false))

        mountReactView<View>(tabs, "RNContentCardContainer", "location" to "podcast")
        // onAllNodes with fetchSemanticsNodes returns an empty list rather than failing, so the
        // loop can check again after each frame.
        idleUntil { compose.mainClock.advanceTimeByFrame(); compose.onAllNodes(hasText("New season out")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Library tip").assertDoesNotExist()
        compose.onNodeWithText("New season out").performClick()
        // Drains Robolectric's queue of started activities until it returns null and keeps the
        // last one; last() throws if the tap started nothing.
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.last()
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("pelmerel://podcast/c1", opened.dataString)

        // onNodeWithContentDescription fails on more than one match, so exactly one Close control
        // must be on screen here.
        compose.onNodeWithContentDescription("Close").performClick()
        idleUntil { compose.mainClock.advanceTimeByFrame(); compose.onAllNodes(hasText("New season out")).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("New season out").assertDoesNotExist()
    }
}
