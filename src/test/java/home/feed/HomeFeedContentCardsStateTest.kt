/*
 * Two content cards with the same text and visual state are built: a captioned-image card and a
 * default card with an empty deeplink. The test then checks the tracking details and the first
 * card id that HomeFeedContentCardsState reports for lists containing them.
 */
package home.feed

import app.billing.sync.ContentCard
import app.billing.sync.ContentCard.TextualCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class HomeFeedContentCardsStateTest {
    /**
     * Both cards share this visual state. The details give its size back as the enum but its theme
     * as the name "PREMIUM".
     */
    private val visual = ContentCard.VisualState(
        ContentCard.CardSize.LARGE, ContentCard.CardTheme.PREMIUM, ContentCard.CardLocation.DISCOVER, false, false
    )
    private val text = TextualCard.TextContent("Title", "Body", "Go")

    // The home feed describes its first content card for tracking; only a captioned card adds its image.
    @Test
    fun detailsDescribeTheFirstCard() {
        val captioned = TextualCard.CaptionedImageState(
            ContentCard.CardVersion.VERSION_2, "c1", text, "https://img", "app://offer", visual, emptyMap()
        )
        val plain = TextualCard.DefaultCardState(
            ContentCard.CardVersion.VERSION_1, "c2", text, deeplink = "", visualState = visual, extras = emptyMap()
        )
        // The details describe only the list's first card, so c1's values appear and c2's do not.
        val details = HomeFeedContentCardsState(listOf(captioned, plain)).details()
        assertEquals("c1", details["id"])
        assertEquals(ContentCard.CardSize.LARGE, details["size"])
        assertEquals("PREMIUM", details["theme"])
        assertEquals("Body", details["description"])
        assertEquals("app://offer", details["linkUrl"])
        assertEquals("Go", details["button"])
        assertEquals("https://img", details["imageURL"])
        assertEquals("c1", HomeFeedContentCardsState(listOf(captioned)).firstCardId())

        // Without a captioned card in first place the imageURL key is absent, not null. The empty
        // state yields an empty map.
        assertFalse(HomeFeedContentCardsState(listOf(plain)).details().containsKey("imageURL"))
        assertEquals(emptyMap<String, Any?>(), HomeFeedContentCardsState.empty.details())
    }
}
