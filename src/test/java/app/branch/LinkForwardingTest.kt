package app.branch

import android.content.Intent
import android.net.Uri
import app.di2.AppComponent
import dagger.hilt.EntryPoints
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.AppStart

/**
 * Job 2, the links IntentForwardingActivity hands to the graph's deeplinks manager
 * (deeplinksManager.updateState(intent)): the first settles the initial deeplink that JS reads, later
 * ones reach JS's listeners; the app's own links and share links as they are, other links as empty.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppStart.ProcessStart::class])
class LinkForwardingTest {
    @Test
    fun aLinkIntentSettlesTheInitialDeeplinkAndLaterOnesArriveByTheirKind() = runBlocking {
        val manager = EntryPoints.get(RuntimeEnvironment.getApplication(), AppComponent::class.java).deeplinksManager
        val later = async(Dispatchers.Default, CoroutineStart.UNDISPATCHED) { manager.state.take(2).toList() }

        manager.updateState(Intent(Intent.ACTION_VIEW, Uri.parse("https://share.site.example/p/42")))
        manager.updateState(Intent().putExtra("url", "pelmerel://episode/7"))
        manager.updateState(Intent(Intent.ACTION_VIEW, Uri.parse("https://elsewhere.example/p/42")))

        assertEquals(BranchValue.NormalValue("https://share.site.example/p/42"), manager.sink.value)
        assertEquals(listOf(BranchValue.NormalValue("pelmerel://episode/7"), BranchValue.EmptyValue), withTimeout(5_000) { later.await() })
    }
}
