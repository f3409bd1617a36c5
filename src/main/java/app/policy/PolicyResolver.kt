package app.policy

import app.graphql.schema.BannerState
import banner.BannerStateMapper
import banner.BannerVariant
import graceperiod.GracePeriodBannerMapper

/**
 * A when expression without else must cover every BannerState case, so a new state will not
 * compile until it is mapped here.
 */
fun BannerState.resolvePolicy(): Banner {
    return when (this) {
        is BannerState.BigBoldBetBannerState -> BannerStateMapper.toBannerState(this)
            .let {
                // A hidden result falls back to the primary banner
                when (it) {
                    BannerVariant.Hidden -> Banner.PrimaryBanner
                    else -> it
                }
            }
        is BannerState.GracePeriodBannerState -> GracePeriodBannerMapper.toBanner(this)
        is BannerState.Empty -> Banner.PrimaryBanner
    }
}
