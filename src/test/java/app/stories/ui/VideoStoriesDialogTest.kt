package app.stories.ui

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.di.RouteName
import app.di.TabNavigator
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.PromiseImpl
import com.pelmerel.MainApplication
import com.pelmerel.bridges.videoStories.RNVideoStoriesService
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppStart
import testing.GatewayStandIn
import testing.idleUntil
import testing.openUserContext

/**
 * Job 57: JS opens the video stories on a chosen story (RNVideoStoriesService.showModal, through the tabbed
 * activity's content bridge): the graph's stories dialog shows the chosen story's podcast, and "Go to show"
 * opens that podcast's channel and closes the stories. The app is the manifest's MainApplication with its graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppStart.ProcessStart::class])
class VideoStoriesDialogTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** The stories as the JS side sends them (a native array reads as its JSON). */
    private fun stories(vararg stories: Triple<String, String, String>, url: String) = object : JavaOnlyArray() {
        override fun toString() = stories.joinToString(",", "[", "]") { (id, podcastId, podcast) ->
            """{"Id":"$id","Duration":5,"Url":"$url?$id","ImageUrl":"","ShareUrl":"","Seen":true,""" +
                """"Podcast":{"id":"$podcastId","podcastType":"episode","title":"$podcast","authorName":"Max","coverImageUrl":"","badge":"NONE","Followed":false}}"""
        }
    }

    @Test
    fun theStoriesPlayFromTheChosenOneAndLeadToItsShow() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val clip = GatewayStandIn.start().replace("/graphql", "/media/clip-v.mp4")
        val host = openUserContext(app, "settings")
        val service = app.reactNativeHost.reactInstanceManager.currentReactContext!!.getNativeModule(RNVideoStoriesService::class.java)!!

        val promise = PromiseImpl(Callback { }, Callback { })
        service.showModal(stories(Triple("s-1", "p-news", "Morning news"), Triple("s-2", "p-tech", "Tech talk"), url = clip), 1, promise)
        idleUntil { compose.onAllNodes(hasText("Tech talk")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(true, promise.isResolved)
        val dialog = host.supportFragmentManager.findFragmentByTag("VideoStoriesDialogFragment")!!

        compose.onNodeWithText("Go to show").performClick()
        idleUntil { !dialog.isAdded }
        val channel = TabNavigator.stack.last().fragment
        assertEquals(RouteName.CHANNEL.value to "p-tech", channel.arguments?.getString("fragmentName") to channel.savedState?.getString("id"))
    }
}
