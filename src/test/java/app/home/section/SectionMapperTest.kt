/*
 * Builds a one-item feed card with HomeFeedCard.fromDto, wraps it in the default card state and
 * maps it with SectionMapper.toSection to see which HomeSection each rendering style gives. The
 * card helper fixes every field except the style, so the two cases differ only there.
 * SINGLE_BANNER must give a SingleBanner whose theme comes from colorTheme "light" and whose
 * background pairs the first asset's URL with backgroundColor. UNKNOWN must give
 * HomeSection.Unknown.
 */
package app.home.section

import app.downloads.DownloadInfo
import com.pelmerel.app.designsystem.ThemeMode
import feed.card.HomeFeedCard as HomeFeedCardDto
import feed.card.TrendingSticker
import homefeed.CardResource
import homefeed.ContextType
import homefeed.HomeFeedCard
import homefeed.HomeFeedCardAsset
import homefeed.HomeFeedCardItem
import homefeed.HomeFeedCardState
import homefeed.HomeFeedContextResource
import homefeed.HomeFeedRenderingStyle
import homefeed.PodcastBase
import org.junit.Assert.assertEquals
import org.junit.Test

class SectionMapperTest {
    /**
     * Only the style varies. The single asset at index 0 and the hex backgroundColor are the two
     * values the banner's Decoration is expected to carry unchanged.
     */
    private fun card(style: HomeFeedRenderingStyle) = HomeFeedCard.fromDto(HomeFeedCardDto(
        id = "c1", renderingStyle = style,
        items = listOf(HomeFeedCardItem(CardResource.Podcast(PodcastBase.empty), null, 1.0, false, null, null,
            DownloadInfo.current(), TrendingSticker("", false), false)),
        assets = listOf(HomeFeedCardAsset(0, "#000000", "http://localhost:4000/images/banner.png")),
        contextType = ContextType.CURATED, contextText = "", contextResource = HomeFeedContextResource.empty,
        title = "Picked for you", description = "", colorTheme = "light", backgroundColor = "#1E88E5",
        itemsCount = 1, curated = true, metadataTrackingId = null))

    // A feed card is drawn as the section of its rendering style, in its theme, with its
    // artwork and colour; a style the app does not know draws nothing.
    @Test
    fun cardsBecomeTheSectionOfTheirStyle() {
        val banner = SectionMapper.toSection(HomeFeedCardState.default.copy(card = card(HomeFeedRenderingStyle.SINGLE_BANNER)))
        // The cast checks the section type: any other HomeSection throws ClassCastException here.
        // It also smart-casts banner, so theme and cardBackground can be read below.
        banner as HomeSection.SingleBanner
        assertEquals(ThemeMode.LIGHT, banner.theme)
        assertEquals(Decoration.Banner("http://localhost:4000/images/banner.png", "#1E88E5"), banner.cardBackground)
        assertEquals(HomeSection.Unknown, SectionMapper.toSection(HomeFeedCardState.default.copy(card = card(HomeFeedRenderingStyle.UNKNOWN))))
    }
}
