/*
 * Checks that HomeFeedNavigationInteractor passes a footer click's filter to its router lambda
 * once, drops a second click inside the debounce window, and leaves its state flow at the empty
 * value.
 */
package app.discover

import app.graphql.schema.FooterEvent
import app.graphql.schema.HomeFeedNavigationState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

class HomeFeedNavigationInteractorTest {

    @Test
    fun footerClickReachesRouterOnceAndLeavesStateAlone() = runBlocking {
        val selected = mutableListOf<DiscoverFilter>()
        val interactor: DiscoverNavigation = HomeFeedNavigationInteractor { selected += it }
        // Unconfined starts collectors on the emitting thread; the Job lets scope.cancel stop the
        // observing coroutine at the end.
        val scope = CoroutineScope(Dispatchers.Unconfined + Job())
        val state = interactor.observe(scope)

        interactor.emit(FooterEvent.FooterNavigationClick(DiscoverFilter.ALL_AUDIOBOOKS))
        // A second tap inside the debounce window is dropped.
        interactor.emit(FooterEvent.FooterNavigationClick(DiscoverFilter.ALL_EXCLUSIVE_PODCASTS))
        // Polls every 10 ms, for at most 2 s, until the first click is routed, then waits 50 ms
        // more so that a routed second click would show up.
        withTimeout(2_000) { while (selected.isEmpty()) delay(10) }
        delay(50)
        scope.cancel()

        assertEquals(listOf(DiscoverFilter.ALL_AUDIOBOOKS), selected)
        // The routing job runs for its side effect only; the state stays as it started.
        assertEquals(HomeFeedNavigationState.empty, state.value)
    }
}
