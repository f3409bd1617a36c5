/*
 * Turns library navigation events into router calls. On subscription, the event flow is filtered
 * down to Navigate events and passed through debounce(250). The job that collects it is added to
 * the subscription's jobs. Each event that gets through opens its destination section through the
 * navigator. Errors are only logged under a fixed tag, and nothing is emitted to the collector.
 */
package app.library2

import app.events2.StateInteractor
import app.flow.debounce
import app.flow.collectInOrder as inOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import logging.Logger

class LibraryInteractor(
    private val libraryRouter: LibraryNavigator,
) : StateInteractor<LibraryState, NavigationEvent>(LibraryState.default), LibraryScreen {
    override fun EventSubscription.onSubscribe() {
        val jobs = this.jobs
        val eventsFlow = this.eventsFlow
        val navigations: Flow<NavigationEvent.Navigate> = eventsFlow.mapNotNull {
            it as? NavigationEvent.Navigate
        }
        jobs.add(
            navigate(
                navigations.debounce(250)
            )
        )
    }

    private fun navigate(flow: Flow<NavigationEvent.Navigate>) =
        flow.onEach { navigation: NavigationEvent.Navigate ->
            libraryRouter.openSection(navigation.destination)
        }.inOrder()

    override suspend fun onError(collector: FlowCollector<LibraryState>, e: Throwable) {
        Logger.forest.tag("LibraryInteractor").error(e.message, e)
    }

    companion object
}
