package bannerstate

import homefeed.PodcastBase
import com.pelmerel.app.designsystem.ThemeMode

/** The banner's updates in the form the React Native banner view builds them. */
fun BannerUpdates(
    title: String,
    description: String,
    artworkUrl: String?,
    colorTheme: ThemeMode,
    gradientColor: String,
    podcast: PodcastBase?,
) = BigBoldBetBannerStateUpdates(title, description, artworkUrl, colorTheme, gradientColor, podcast)
