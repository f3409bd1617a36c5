/*
 * Thin layer over a BannerRouter: each open-channel action flowing through routeEvents triggers
 * trackChannelScroll with its item and scrollType, and snackbar requests are forwarded unchanged.
 */
package app.events.tracking

import bannerstate.BannerAction
import app.flow.collectInOrder
import app.homefeed2.TrackingEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class SnackbarRouter(
    private val router: BannerRouter
) {
    fun routeEvents(eventsFlow: Flow<BannerAction.OpenChannelPage>): Flow<BannerAction.OpenChannelPage> =
        eventsFlow.onEach {
            router.trackChannelScroll(
                it.item, it.scrollType
            )
        }.collectInOrder()

    fun showSnackbar(snackbarType: TrackingEvent) = router.showSnackbar(snackbarType)
}
