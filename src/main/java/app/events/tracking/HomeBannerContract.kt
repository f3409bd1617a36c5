package app.events.tracking

import app.events2.EventChannel
import app.graphql.schema.BannerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * The home banner's interactor as the banner view and its view model reach it (HomeBannerInteractor is the app's):
 * the banner's state, and the actions (BannerAction) it takes in.
 */
interface HomeBannerContract : EventChannel {
    override fun observe(scope: CoroutineScope): StateFlow<BannerState.BigBoldBetBannerState>

    fun dispatch(event: Any)
}
