package com.pelmerel.bridges.videoTrailers

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import app.player4.PlayerHolder
import app.playerui.PlayerModuleProvider
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewManager
import com.facebook.react.uimanager.annotations.ReactProp
import com.pelmerel.R
import com.pelmerel.app.video.FullScreenVideoActivity
import hilttesting.TestGraphApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import player.VideoActivityInjector
import testing.GatewayStandIn
import video.FullScreenVideoInjector
import videoplayer.VideoPlayerView
import videoplayer.VideoPlayerViewInjector

/**
 * Job 58: a channel page mounts the trailer view from its package and sets its props; the trailer
 * plays inline on the app's video player, and its full-screen button opens the full-screen trailer
 * on the same player, which goes on playing there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ChannelVideoTrailerTest.App::class)
class ChannelVideoTrailerTest {
    /** Hands the views and the activity the graph's video player (app/playerui/PlayerModuleProvider). */
    class App : TestGraphApplication() {
        val player: ExoPlayer by lazy {
            PlayerModuleProvider.provide(object : PlayerHolder { override fun getPlayer() = ExoPlayer.Builder(this@App).build() })
        }
        override val entryPoints = listOf(VideoPlayerViewInjector::class.java, VideoActivityInjector::class.java)

        override fun answer(method: String, argument: Any?): Any? = when (method) {
            "injectVideoPlayerView" -> (argument as VideoPlayerView).exoPlayer = player
            "injectFullScreenVideoActivity" -> FullScreenVideoInjector.injectPlayer(argument as FullScreenVideoActivity, player)
            else -> error("the test graph has no $method")
        }
    }

    private fun setProp(manager: ViewManager<*, *>, view: View, name: String, value: Any?) {
        manager.javaClass.methods.single { it.getAnnotation(ReactProp::class.java)?.name == name }.invoke(manager, view, value)
    }

    @Test
    fun theTrailerPlaysInlineThenFullScreenOnTheSamePlayer() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val trailer = GatewayStandIn.start().replace("/graphql", "/media/clip-v.mp4")
        val reactContext = ReactApplicationContext(app)
        @Suppress("UNCHECKED_CAST")
        val manager = ChannelVideoTrailerPackage().createViewManagers(reactContext)
            .single { it.name == "RNChannelVideoTrailerView" } as ViewManager<View, *>
        // React Native builds a surface's views on the context of the activity that shows it.
        val channelPage = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = manager.createView(ThemedReactContext(reactContext, channelPage))

        setProp(manager, view, "imageUrl", "https://images.example/trailer.jpg")
        setProp(manager, view, "videoUrl", trailer)
        assertEquals(trailer, app.player.currentMediaItem?.mediaId)
        assertTrue(app.player.playWhenReady)
        assertEquals(0f, app.player.volume)

        view.findViewById<View>(R.id.fullscreen_button)!!.performClick()
        val opened = shadowOf(channelPage).nextStartedActivity
        assertEquals(FullScreenVideoActivity::class.java.name, opened.component?.className)
        assertEquals("https://images.example/trailer.jpg", opened.getStringExtra("imageUrlTag"))

        val fullScreen = Robolectric.buildActivity(FullScreenVideoActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(app.player, fullScreen.exoPlayer)
        assertEquals(trailer, fullScreen.exoPlayer.currentMediaItem?.mediaId)
        assertTrue(fullScreen.exoPlayer.playWhenReady)
    }
}
