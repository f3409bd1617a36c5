/*
 * Builds the navigation delegate and navigator from NavigationFactory over an AppScope whose
 * scopes are all one unconfined scope, so launched work starts at once on the caller's thread. It
 * checks that opening the player on its queue sets the delegate's player state and makes it
 * visible, and that going back hides it.
 */
package app.navigation3

import app.dispatchers.AppScope
import app.player.state4.ShowPlayerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AppNavigationDelegateTest {
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val delegate = NavigationFactory.createDelegate(AppScope(scope, scope, scope, scope, scope))
    private val navigator = NavigationFactory.createNavigator(delegate)

    @Test
    fun seeListOpensThePlayerOnItsQueueAndBackClosesIt() = runBlocking {
        // UNDISPATCHED starts the collector before navigateToPlayer runs, so await returns the
        // first value collected once it is already waiting.
        val shown = async(start = CoroutineStart.UNDISPATCHED) { delegate.showPlayerStateFlow.first() }
        navigator.navigateToPlayer(queue = true, openPlayer = true)
        assertEquals(ShowPlayerState(showPlayer = true, scrollToQueue = true), shown.await())
        assertTrue(delegate.isVisible())

        navigator.navigateBack(reset = false)
        assertFalse(delegate.isVisible())
    }
}
