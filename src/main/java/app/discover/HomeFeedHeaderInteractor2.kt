/*
 * Combines the grace-period and big-bold-bet banners into one BannerState stream. Incoming events
 * go to the matching banner interactor. Each banner's observed flow is added on subscribe. The
 * grace-period state takes priority by suppressing big-bold-bet states while it is current.
 */
package app.discover

import app.banner.graceperiod.GracePeriodBanner
import app.banner.graceperiod.Events as Sentinel
import app.events.tracking.BigBoldBetBannerInteractor
import app.events2.StateInteractor
import app.graphql.schema.BannerState
import app.graphql.schema.Action as HomeFeedEvent
import bannerstate.BannerAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import logging.Logger

class HomeFeedHeaderInteractor2(
  private val gracePeriodBannerInteractor: GracePeriodBanner,
  private val bigBoldBetBannerInteractor: BigBoldBetBannerInteractor
) : StateInteractor<BannerState, HomeFeedEvent>(BannerState.Empty), DiscoverAnalytics {

  /**
   * Events are routed by type, so a Sentinel event never reaches the base class; only unmatched
   * types fall through to `super.emit`.
   */
  override fun emit(event: HomeFeedEvent) {
    when (event) {
      is Sentinel -> gracePeriodBannerInteractor.emit(event)
      is BannerAction -> bigBoldBetBannerInteractor.emit(event)
      else -> super.emit(event)
    }
  }

  /**
   * Both banner flows are added on each subscription, and each uses the subscription's scope.
   */
  override fun EventSubscription.onSubscribe() {
    add2 { createGracePeriodFlow(scope) }
    add2 { createBigBoldBetFlow(scope) }
  }

  /**
   * Any failure resets the header to Empty before logging, so the header does not keep showing a
   * stale banner.
   */
  override suspend fun onError(collector: FlowCollector<BannerState>, throwable: Throwable): Unit = collector.run {
    emit(BannerState.Empty)
    Logger.tag("HomeFeedHeaderInteractor").e(throwable.message, throwable)
  }

  // Held back while the grace period banner is the current state.
  private fun createBigBoldBetFlow(scope: CoroutineScope): Flow<BannerState.BigBoldBetBannerState> =
    bigBoldBetBannerInteractor.observe(scope)
      .filter { state.value !is BannerState.GracePeriodBannerState }


  /**
   * `isEnabled` is compared with `true`, so both a null and a false value drop the state.
   */
  private fun createGracePeriodFlow(scope: CoroutineScope): Flow<BannerState.GracePeriodBannerState> =
    gracePeriodBannerInteractor.observe(scope)
      .filter { it.isEnabled == true }

  companion object
}
