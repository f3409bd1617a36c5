/*
 * Models a banner's display state as a policy Banner with a fixed type and id and no parameters.
 * BannerContent carries everything needed to render the banner, while BannerHidden means nothing
 * is shown.
 */
package banner

import app.home.section.Decoration
import app.player.state.PlayerState
import app.policy.Banner
import homefeed.PodcastBase
import com.pelmerel.app.designsystem.ThemeMode

sealed class BannerState : Banner() {
    override fun getType() = "bigBoldBetBanner"
    override fun getBannerId() = "big-bold-bet-banner-id"
    override fun getParams(): Map<String, Any> {
        return emptyMap()
    }

    data class BannerContent(
        val title: String,
        val description: String,
        val background: Decoration.Banner,
        val colorTheme: ThemeMode,
        val podcast: PodcastBase,
        val playerState: PlayerState
    ) : BannerState()

    object BannerHidden : BannerState()

}
