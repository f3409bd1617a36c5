package app.banner.graceperiod

import app.events2.EventChannel
import app.graphql.schema.BannerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * The grace-period banner of the home-feed header: takes the banner's events and gives its state.
 */
interface GracePeriodBanner : EventChannel {
    override fun observe(coroutineScope: CoroutineScope): StateFlow<BannerState.GracePeriodBannerState>
}
