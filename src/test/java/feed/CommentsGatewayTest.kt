/*
 * The test boots the app with a local host type, puts it online on Wi-Fi, and creates the
 * forwarding activity with launch arguments that switch comments on. It then waits until the graph
 * reports the comments feature as enabled, loads one episode's comments through the graph's
 * comments interactor, and checks the page the state settles on. The gateway, host type and
 * network are all set before the activity is created, and the load is sent only after the feature
 * is visible as enabled.
 */
package feed

import android.content.Intent
import android.os.Bundle
import app.buildhost.HostType
import app.comments.CommentsState
import app.comments.LoadAction
import app.devmenu.featuretoggles.Feature
import app.di2.AppComponent
import app.model.AudioSource
import com.pelmerel.IntentForwardingActivity
import com.pelmerel.MainApplication
import dagger.hilt.EntryPoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.GatewayStandIn
import testing.idleUntil
import testing.onlineOnWifi

/**
 * Job 53: with comments on (the launch arguments' A/B values), the graph's comments interactor loads a page of
 * an episode's comments, with their replies, from the backend (the gateway stand-in). The app is the manifest's
 * MainApplication with its graph.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class CommentsGatewayTest {
    @Test
    fun `an episode's comments load as one page with their replies`() {
        GatewayStandIn.start()
        AppStart.storeHostType(HostType.LOCALHOST)
        val app = RuntimeEnvironment.getApplication() as MainApplication
        onlineOnWifi(app)
        // The abTests JSON turns community_comments on, and the wait below checks that this value
        // has reached the graph as FEATURE_COMMUNITY_COMMENTS.
        val launchArgs = Bundle().apply { putString("detoxSessionId", "s1"); putString("abTests", """{"community_comments": true}""") }
        Robolectric.buildActivity(IntentForwardingActivity::class.java, Intent(Intent.ACTION_MAIN).setClassName(app, IntentForwardingActivity::class.java.name)
            .putExtra("launchArgs", launchArgs)).create()
        val graph = EntryPoints.get(app, AppComponent::class.java)
        // The override is applied after the activity is created rather than during it, so the test
        // polls for it before using the interactor.
        idleUntil { graph.featureOverrides.getFeature(Feature.FEATURE_COMMUNITY_COMMENTS).isEnabled }

        val comments = graph.commentsInteractor()
        @Suppress("UNCHECKED_CAST")
        val state = comments.observe(CoroutineScope(Dispatchers.Unconfined)) as StateFlow<CommentsState>
        // This requests comments for episode e-tech-1 of podcast p-tech, with 600 as the load's
        // second argument.
        comments.emit(LoadAction.Load(AudioSource.PodcastEpisode("e-tech-1", "p-tech"), 600))
        // The wait also ends on Error, so a failed load stops the polling, and the cast on the
        // next line then throws instead of the test hanging.
        idleUntil { state.value is CommentsState.DefaultState || state.value is CommentsState.Error }

        val page = (state.value as CommentsState.DefaultState).comments
        // Only cm-1 and cm-2 are top-level. cm-3 comes back nested as cm-1's reply, not in the
        // page's own list.
        assertEquals(setOf("cm-1", "cm-2"), page.comments.map { it.id }.toSet())
        val first = page.comments.single { it.id == "cm-1" }
        assertEquals("Great point about small releases.", first.text)
        assertEquals(listOf("cm-3"), first.replies.comments.map { it.id })
    }
}
