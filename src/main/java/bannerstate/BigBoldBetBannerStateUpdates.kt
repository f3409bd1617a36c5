/*
 * Replacement banner content and styling carried by BannerAction.Update; the artwork URL and
 * podcast may be null.
 */
package bannerstate

import homefeed.PodcastBase
import com.pelmerel.app.designsystem.ThemeMode

data class BigBoldBetBannerStateUpdates(
    val title: String,
    val description: String,
    val bannerArtworkUrl: String?,
    val colorTheme: ThemeMode,
    val gradientColor: String,
    val podcast: PodcastBase?
)
