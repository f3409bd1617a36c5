/*
 * Turns footer navigation clicks into filter navigation. On subscribe, events of any other type
 * are dropped. Clicks are debounced, and each one that passes is handed to the router in order.
 * The state type parameter is unused by this logic, and errors are only logged.
 */
package app.discover

import app.events2.StateInteractor
import app.flow.collectInOrder
import app.flow.debounce
import app.graphql.schema.FooterEvent.FooterNavigationClick
import app.graphql.schema.HomeFeedNavigationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onEach
import logging.Logger

class HomeFeedNavigationInteractor(
  private val router: FilterListener,
) : StateInteractor<HomeFeedNavigationState, Any>(HomeFeedNavigationState.empty), DiscoverNavigation {

  override fun EventSubscription.onSubscribe() {
    // The `250L` debounce stops rapid repeated taps from each triggering navigation.
    jobs += eventsFlow.filterIsInstance<FooterNavigationClick>().debounce(250L).collectNavigation()
  }

  private fun Flow<FooterNavigationClick>.collectNavigation(): Flow<FooterNavigationClick> =
    collectInOrder(onEach { router.onFilterSelected(it.destination) })

  /**
   * Unlike the header interactor, no state is emitted on error.
   */
  override suspend fun onError(collector: FlowCollector<HomeFeedNavigationState>, throwable: Throwable) {
    Logger.tag("HomeFeedNavigationInteractor").error(throwable.message, throwable)
  }

  companion object
}
