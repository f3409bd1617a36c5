package app.branch

import android.app.Application
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The hand-over of links to JS: the Branch session result that IntentForwardingActivity passes on
 * settles the initial deeplink (the sink RNDeeplinkService.getInitialDeeplink waits on), and later
 * links reach the JS listeners through the state flow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeeplinksManagerImplTest {
    private val manager = DeeplinksManagerImpl(listOf(BranchDeepLinkParser()))

    @Test
    fun theFirstLinkSettlesTheInitialDeeplinkAndLaterOnesArriveAsEvents() = runTest {
        manager.updateState(JSONObject().put("\$deeplink_path", "podcast/42").put("original_url", "https://share.host.example/p/42"))
        val initial = BranchValue.BranchLink("podcast/42", "https://share.host.example/p/42")
        assertEquals(initial, manager.sink.value)

        val next = async { manager.state.first() }
        runCurrent()
        manager.updateState(JSONObject().put("+non_branch_link", "pelmerel://episode/7"))
        // Data no processor handles is dropped.
        manager.updateState(42)

        assertEquals(BranchValue.BranchLink("pelmerel://episode/7", ""), next.await())
        assertEquals(initial, manager.sink.value)
    }

    @Test
    fun aFailedBranchSessionSettlesTheInitialDeeplinkAsEmpty() {
        manager.updateState(BranchStatus.failure("Timeout", 408).data)

        assertEquals(BranchValue.EmptyValue, manager.sink.value)
    }
}
