/*
 * Maps the schema banner state to the app's BannerState. It returns content only when a podcast is
 * present and otherwise returns BannerHidden. The artwork URL and gradient colour become the
 * background decoration.
 */
package banner

import app.graphql.schema.BannerState.BigBoldBetBannerState
import app.home.section.Decoration

fun BigBoldBetBannerState.toBannerState() =
    if (podcast != null) {
        BannerState.BannerContent(
            title = title,
            description = description,
            background = Decoration.Banner(
                imageUrl = bannerArtworkUrl,
                backgroundColor = gradientColor
            ),
            colorTheme = colorTheme,
            podcast = podcast,
            playerState = playerState
        )
    } else {
        BannerState.BannerHidden
    }
