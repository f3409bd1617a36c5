package app.branch

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import androidx.test.platform.app.InstrumentationRegistry
import com.pelmerel.IntentForwardingActivity
import com.pelmerel.UserContextActivity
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.graph
import testing.openTabs
import testing.startApp

/**
 * Job 2, the links IntentForwardingActivity hands to the graph's deeplinks manager
 * (deeplinksManager.updateState(intent)): the first settles the initial deeplink that JS reads, later
 * ones reach JS's listeners; the app's own links and share links as they are, other links as empty.
 * A link that arrives while the tabs show is relaunched into UserContextActivity, whose onNewIntent hands it on.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class LinkForwardingTest {
    @Test
    fun aLinkIntentSettlesTheInitialDeeplinkAndLaterOnesArriveByTheirKind() = runBlocking {
        val app = startApp()
        val manager = app.graph.deeplinksManager
        val later = async(Dispatchers.Default, CoroutineStart.UNDISPATCHED) { manager.state.take(3).toList() }

        manager.updateState(Intent(Intent.ACTION_VIEW, Uri.parse("https://share.site.example/p/42")))
        manager.updateState(Intent().putExtra("url", "pelmerel://episode/7"))
        manager.updateState(Intent(Intent.ACTION_VIEW, Uri.parse("https://elsewhere.example/p/42")))

        val tabs = openTabs(app)
        // Past the first start, whose Branch prompt turns Branch off.
        app.graph.branchManager.disable()
        Robolectric.buildActivity(IntentForwardingActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("pelmerel://episode/8"))).setup()
        val relaunch = shadowOf(app).nextStartedActivity
        // As Android starts it: a standard launch mode makes another UserContextActivity, singleTask or singleTop hand the intent to this one.
        if (app.packageManager.getActivityInfo(relaunch.component!!, 0).launchMode == ActivityInfo.LAUNCH_MULTIPLE) {
            Robolectric.buildActivity(UserContextActivity::class.java, relaunch).setup()
        } else {
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(tabs, relaunch)
        }

        assertEquals(BranchValue.NormalValue("https://share.site.example/p/42"), manager.sink.value)
        assertEquals(listOf(BranchValue.NormalValue("pelmerel://episode/7"), BranchValue.EmptyValue, BranchValue.NormalValue("pelmerel://episode/8")),
            withTimeout(5_000) { later.await() })
    }

    @Test
    fun aLinkWhoseHostIsOnlyPartOfAShareHostIsEmpty() {
        val manager = startApp().graph.deeplinksManager

        // "site.example" lies inside the share URL https://share.site.example but is not its host.
        manager.updateState(Intent(Intent.ACTION_VIEW, Uri.parse("https://site.example/p/42")))

        assertEquals(BranchValue.EmptyValue, manager.sink.value)
    }
}
