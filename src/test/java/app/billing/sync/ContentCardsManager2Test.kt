/*
 * Feeds a Braze content-cards update into ContentCardsManager2 and checks the map it exposes by
 * card location. brazeCard builds cards from raw Braze JSON, the update enters through the
 * manager's subscriber, and the tracker object records dismissals so the effect of reportShown can
 * be checked. contentCards is read right after trigger, with no waiting, so the test relies on the
 * conversion being visible immediately.
 */
package app.billing.sync

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.braze.enums.CardKey
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.models.cards.CaptionedImageCard
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentCardsManager2Test {
    private val dismissed = mutableListOf<String>()
    private val tracker = object : ContentCardTracker {
        override fun trackClicked(id: String) {}
        override fun trackAutoDismissed(id: String) {}
        override fun trackSeen(id: String, cardType: String, location: ContentCard.CardLocation) {}
        override fun trackDismissed(id: String) { dismissed += id }
    }

    private fun brazeCard(id: String, extras: String) = CaptionedImageCard(
        JSONObject(
            """{"id":"$id","tp":"captioned_image","e":$extras,"ca":1,"ea":-1,"v":false,"r":false,
            "d":false,"p":false,"db":true,"t":false,"cl":false,"uw":false,"i":"http://localhost:4000/i.png",
            "tt":"Title","ds":"Text","u":"app://show/1","dm":"","ar":1.0}"""
        ),
        CardKey.Provider(true)
    )

    // Braze's cards become ContentCard values under the location of their extras; a card without
    // a known location is left out, and one dismissed by the user leaves the flow.
    @Test
    fun brazeCardsGroupByLocationAndDismissLeaves() {
        val manager = ContentCardsManager2(ApplicationProvider.getApplicationContext(), tracker, emptyList())
        // Card b has empty extras and therefore no location, so it must not appear among the map's
        // keys.
        manager.subscriber.trigger(
            ContentCardsUpdatedEvent(
                listOf(brazeCard("a", """{"location":"podcast","version":"2","button_text":"Go"}"""), brazeCard("b", "{}")),
                "user", 0L, false
            )
        )
        val card = manager.contentCards.value.getValue(ContentCard.CardLocation.PODCAST).single()
                as ContentCard.TextualCard.CaptionedImageState
        assertEquals(listOf(ContentCard.CardLocation.PODCAST), manager.contentCards.value.keys.toList())
        assertEquals(ContentCard.TextualCard.TextContent("Title", "Text", "Go"), card.textContent)
        assertEquals("app://show/1", card.deeplink)
        assertEquals(ContentCard.CardVersion.VERSION_2, card.version)

        // Reporting card a as shown leads to trackDismissed("a") and removes the card. The map
        // ends up empty because a was the only card with a location.
        manager.reportShown("a")
        assertEquals(listOf("a"), dismissed)
        assertEquals(emptyMap<ContentCard.CardLocation, List<ContentCard>>(), manager.contentCards.value)
    }
}
