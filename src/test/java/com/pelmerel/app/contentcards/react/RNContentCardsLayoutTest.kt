package com.pelmerel.app.contentcards.react

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.rememberCompositionContext
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ThemedReactContext
import com.pelmerel.app.designsystem.ThemeProvider
import org.robolectric.Robolectric
import android.content.Intent
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.viewinterop.AndroidView
import androidx.test.core.app.ApplicationProvider
import app.billing.sync.ContentCard
import app.billing.sync.ContentCardTracker
import app.billing.sync.ContentCardsManager2
import com.braze.enums.CardKey
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.models.cards.TextAnnouncementCard
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 24: the content card container React Native places (RNContentCardContainer) shows the
 * Braze cards of its location; a tap opens the card's deep link, the close button dismisses it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RNContentCardsLayoutTest {
    @get:Rule
    val compose = createComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val reported = mutableListOf<String>()
    private val tracker = object : ContentCardTracker {
        override fun trackClicked(id: String) { reported += "clicked $id" }
        override fun trackAutoDismissed(id: String) { reported += "auto-dismissed $id" }
        override fun trackSeen(id: String, cardType: String, location: ContentCard.CardLocation) { reported += "seen $id" }
        override fun trackDismissed(id: String) { reported += "dismissed $id" }
    }

    private fun proxy(vararg types: Class<*>, answer: (String, Any?) -> Any?): Any =
        Proxy.newProxyInstance(javaClass.classLoader, types) { _, method, args -> answer(method.name, args?.firstOrNull()) }

    /** The activity React Native hosts its views in, giving them the composition they draw under. */
    class HostActivity : ComponentActivity(), ThemeProvider {
        lateinit var parent: CompositionContext
        override fun getCompositionContext(): CompositionContext = parent
    }

    /**
     * React Native's view context in that activity; as the app's Hilt graph does, its view
     * component hands the layout the content cards manager.
     */
    private fun hostContext(manager: ContentCardsManager2, activity: HostActivity) =
        object : ThemedReactContext(ReactApplicationContext(app).apply { onHostResume(activity) }, app), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any =
            proxy(GeneratedComponent::class.java, ViewComponentManager.ViewComponentBuilderEntryPoint::class.java) { _, _ ->
                lateinit var builder: Any
                builder = proxy(ViewComponentBuilder::class.java) { method, _ ->
                    if (method == "build") {
                        proxy(GeneratedComponent::class.java, ViewComponent::class.java, ContentCardReactInjector::class.java) { _, view ->
                            (view as RNContentCardsLayout).contentCardsManager = manager
                        }
                    } else builder
                }
                builder
            }
    }

    private fun brazeCard(id: String, title: String, location: String): TextAnnouncementCard {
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
        // Braze is one per process: a running one (an earlier test's app started it) answers the manager's cache
        // request on its own thread; the update below must come after that answer, as a sync follows the cache.
        val cached = java.util.concurrent.CountDownLatch(1)
        com.braze.Braze.getInstance(app).subscribeToContentCardsUpdates(com.braze.events.IEventSubscriber<ContentCardsUpdatedEvent> { cached.countDown() })
        val manager = ContentCardsManager2(app, tracker, emptyList())
        cached.await(5, java.util.concurrent.TimeUnit.SECONDS)
        manager.subscriber.trigger(
            ContentCardsUpdatedEvent(
                listOf(brazeCard("c1", "New season out", "podcast"), brazeCard("c2", "Library tip", "library")),
                "user", 0L, false,
            )
        )
        val activity = Robolectric.buildActivity(HostActivity::class.java).get()
        compose.setContent {
            activity.parent = rememberCompositionContext()
            AndroidView(factory = {
                val viewManager = RNContentCardsManager()
                RNContentCardsLayout(hostContext(manager, activity)).also { viewManager.setLocation(it, "podcast") }
            })
        }

        compose.onNodeWithText("Library tip").assertDoesNotExist()
        compose.onNodeWithText("New season out").performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("pelmerel://podcast/c1", opened.dataString)

        compose.onNodeWithContentDescription("Close").performClick()
        compose.onNodeWithText("New season out").assertDoesNotExist()
        assertEquals(listOf("clicked c1", "dismissed c1"), reported.filter { !it.startsWith("seen") })
    }
}
