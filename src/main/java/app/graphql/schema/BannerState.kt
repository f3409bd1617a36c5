/*
 * Models the banner slot as a sealed set of three cases: no banner, a promotional banner with its
 * player state, or a grace-period banner with a payment link. Each data case has a companion empty
 * placeholder.
 */
package app.graphql.schema

import homefeed.PodcastBase
import app.player.state.PlayerState
import com.pelmerel.app.designsystem.ThemeMode

sealed class BannerState {
    object Empty : BannerState()

    data class BigBoldBetBannerState(
        val title: String,
        val description: String,
        val bannerArtworkUrl: String?,
        val colorTheme: ThemeMode,
        val gradientColor: String,
        val podcast: PodcastBase?,
        val playerState: PlayerState
    ) : BannerState() {
        companion object {
            /**
             * Placeholder with blank strings, an unknown theme and no podcast, and the player
             * shown as loading.
             */
            val empty =
                BigBoldBetBannerState(
                    "",
                    "",
                    "",
                    ThemeMode.UNKNOWN,
                    "",
                    null,
                    PlayerState.PlayerStateLoading
                )
        }
    }

    data class GracePeriodBannerState(
        val isEnabled: Boolean,
        val paymentDetailsLink: String
    ) : BannerState() {
        companion object {
            /**
             * Disabled, with a blank link.
             */
            val empty =
                GracePeriodBannerState(
                    false,
                    ""
                )
        }
    }
}
