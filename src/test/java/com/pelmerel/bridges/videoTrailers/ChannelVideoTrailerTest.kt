package com.pelmerel.bridges.videoTrailers

import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewManager
import com.facebook.react.uimanager.annotations.ReactProp
import com.pelmerel.MainApplication
import com.pelmerel.R
import com.pelmerel.app.video.FullScreenVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppStart
import testing.GatewayStandIn
import testing.openUserContext
import videoplayer.VideoPlayerView

/**
 * Job 58: a channel page mounts the trailer view (the app's React Native view managers on the manifest's
 * MainApplication) in the tabbed activity and sets its props; the trailer plays inline on the graph's video
 * player, and its full-screen button opens the full-screen trailer on the same player, which goes on playing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppStart.ProcessStart::class])
class ChannelVideoTrailerTest {
    private fun setProp(manager: ViewManager<*, *>, view: View, name: String, value: Any?) {
        manager.javaClass.methods.single { it.getAnnotation(ReactProp::class.java)?.name == name }.invoke(manager, view, value)
    }

    @Test
    fun theTrailerPlaysInlineThenFullScreenOnTheSamePlayer() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val trailer = GatewayStandIn.start().replace("/graphql", "/media/clip-v.mp4")
        // React Native builds a surface's views on the context of the activity that shows it.
        val channelPage = openUserContext(app, "settings")
        val react = app.reactNativeHost.reactInstanceManager
        @Suppress("UNCHECKED_CAST")
        val manager = react.viewManagers.single { it.name == "RNChannelVideoTrailerView" } as ViewManager<View, *>
        val view = manager.createView(ThemedReactContext(react.currentReactContext as ReactApplicationContext, channelPage)) as VideoPlayerView

        setProp(manager, view, "imageUrl", "https://images.example/trailer.jpg")
        setProp(manager, view, "videoUrl", trailer)
        assertEquals(trailer, view.exoPlayer.currentMediaItem?.mediaId)
        assertTrue(view.exoPlayer.playWhenReady)
        assertEquals(0f, view.exoPlayer.volume)

        view.findViewById<View>(R.id.fullscreen_button)!!.performClick()
        val opened = shadowOf(channelPage).nextStartedActivity
        assertEquals(FullScreenVideoActivity::class.java.name, opened.component?.className)
        assertEquals("https://images.example/trailer.jpg", opened.getStringExtra("imageUrlTag"))

        val screen = Robolectric.buildActivity(FullScreenVideoActivity::class.java, opened).setup()
        val fullScreen = screen.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(view.exoPlayer, fullScreen.exoPlayer)
        assertEquals(trailer, fullScreen.exoPlayer.currentMediaItem?.mediaId)
        assertTrue(fullScreen.exoPlayer.playWhenReady)
        screen.pause().stop().destroy()
        // Its composition ends on the main looper: left queued, Compose's UI dispatcher would stay "scheduled" in later tests.
        shadowOf(Looper.getMainLooper()).idle()
    }

    // Two trailers on a page: the first one's props and full-screen button stay its own after the
    // second is created.
    @Test
    fun eachTrailerKeepsItsOwnProps() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val trailer = GatewayStandIn.start().replace("/graphql", "/media/clip-v.mp4")
        val channelPage = openUserContext(app, "settings")
        val react = app.reactNativeHost.reactInstanceManager
        @Suppress("UNCHECKED_CAST")
        val manager = react.viewManagers.single { it.name == "RNChannelVideoTrailerView" } as ViewManager<View, *>
        val context = ThemedReactContext(react.currentReactContext as ReactApplicationContext, channelPage)
        val first = manager.createView(context) as VideoPlayerView
        manager.createView(context)

        setProp(manager, first, "imageUrl", "https://images.example/first.jpg")
        setProp(manager, first, "videoUrl", trailer)
        first.findViewById<View>(R.id.fullscreen_button)!!.performClick()
        assertEquals("https://images.example/first.jpg", shadowOf(channelPage).nextStartedActivity?.getStringExtra("imageUrlTag"))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
