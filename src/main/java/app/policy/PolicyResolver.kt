/*
 * Maps each schema BannerState case to a Banner. The bold-bet case converts and swaps a hidden
 * result for the primary banner, the grace-period case converts directly, and Empty yields the
 * primary banner.
 */
package app.policy

import app.graphql.schema.BannerState
import app.banner.grace.toBannerState
import banner.BannerState as BannerVariant
import banner.toBannerState

fun BannerState.resolvePolicy(): Banner {
    return when (this) {
        is BannerState.BigBoldBetBannerState -> toBannerState()
            .let {
                // A hidden result falls back to the primary banner
                when (it) {
                    BannerVariant.BannerHidden -> Banner.PrimaryBanner.INSTANCE
                    else -> it
                }
            }
        is BannerState.GracePeriodBannerState -> toBannerState()
        is BannerState.Empty -> Banner.PrimaryBanner.INSTANCE
    }
}
