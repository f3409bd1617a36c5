/*
 * Drives the grace-period banner's state from three event streams, each registered as a job when a
 * subscription starts. Resume events load a payment details link from the service while the banner
 * is enabled. Scroll events disable the banner. Show events route to the loaded link, or report a
 * generic error when the link is empty. Every handler reads the shared current state, and onError
 * turns the banner off and logs the failure.
 */
package app.banner.graceperiod

import app.graphql.schema.BannerState
import app.flow.collectInOrder
import app.events2.StateInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import logging.Logger
import outcome.onLeftSuspend
import outcome.onRightSuspend
import cardupdate.GracePeriodService
import routing.BannerRouter
import app.homefeed2.TrackingEvent

class GracePeriodBannerInteractor(
  private val gracePeriodService: GracePeriodService,
  private val bannerRouter: BannerRouter
) :
  StateInteractor<BannerState.GracePeriodBannerState, Any>(initialState(gracePeriodService)), GracePeriodBanner {

  /**
   * Side effects only: the link is read from the state at the moment of each show event, so an
   * empty link takes the error route.
   */
  private fun paymentLinkEffects(events: Flow<Events.OnShow>): Flow<*> =
    events.onEach {
      val paymentDetailsLink = state.value.paymentDetailsLink
      when {
        paymentDetailsLink.isNotEmpty() -> bannerRouter.onQueryChanged(paymentDetailsLink)
        else -> bannerRouter.onShowSelected(TrackingEvent.GENERIC_ERROR)
      }
    }.collectInOrder()

  /**
   * The scroll event's contents are ignored; each one yields a disabled copy of the current state.
   */
  private fun Flow<Events.OnScroll>.mapStateValue(): Flow<BannerState.GracePeriodBannerState> = map {
    when (val value = state.value) {
      is BannerState.GracePeriodBannerState -> value.copy(isEnabled = false)
      else -> value
    }
  }

  // Loads the payment details link while the banner is enabled; a newer event cancels the running load.
  private fun Flow<Events.OnResume>.reloadOnChange(): Flow<BannerState.GracePeriodBannerState> = transformLatest {
    emitAll(flow<BannerState.GracePeriodBannerState> {
      // Once a scroll or error has disabled the banner, later resumes start no load.
      if (state.value.isEnabled) {
        val previous = state.value
        if (previous is BannerState.GracePeriodBannerState) {
          // On failure nothing is emitted and the current state stays as it is. On success the
          // link is copied onto the state current when the call returns, so changes made while it
          // loads are kept.
          gracePeriodService.getPaymentDetailsLink().onRightSuspend { url ->
            emit(state.value.copy(paymentDetailsLink = url))
          }.onLeftSuspend { error ->
            Logger.tag(TAG).warn("Failed to load payment details link. ", error)
          }
        }
      }
    })
  }

  /**
   * Each job filters the shared event flow by type, so an event reaches only its own handler.
   */
  override fun EventSubscription.onSubscribe() {
    jobs.add(events.filterIsInstance<Events.OnResume>().reloadOnChange())
    jobs.add(events.filterIsInstance<Events.OnScroll>().mapStateValue())
    jobs.add(paymentLinkEffects(events.filterIsInstance<Events.OnShow>()))
  }

  override suspend fun onError(
    collector: FlowCollector<BannerState.GracePeriodBannerState>,
    error: Throwable
  ) {
    // Copying the current state keeps the loaded link; only isEnabled changes.
    collector.emit(state.value.copy(isEnabled = false))
    Logger.tag(TAG).error(error.message, error)
  }

  companion object {
    private const val TAG = "GracePeriodBannerInteractor"
  }
}
