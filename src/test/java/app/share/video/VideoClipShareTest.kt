package app.share.video

import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.PromiseImpl
import com.pelmerel.MainApplication
import com.pelmerel.bridges.RNShare
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppStart
import testing.GatewayStandIn
import testing.forgetFileProviderRoots
import testing.idleUntil
import testing.openUserContext

/**
 * Job 60: JS shares an episode's video clip to an Instagram story (RNShare): the clip is downloaded behind the
 * downloader's progress dialog (the tabbed activity's content bridge, the graph's downloader), then handed with
 * its sticker to Instagram's story composer. The app is the manifest's MainApplication with its graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppStart.ProcessStart::class])
class VideoClipShareTest {
    @Before
    fun freshFileRoots() = forgetFileProviderRoots()

    @Test
    fun theDownloadedClipGoesToTheInstagramStoryComposer() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val clip = GatewayStandIn.start().replace("/graphql", "/media/clip-v.mp4")
        val cover = File(app.cacheDir, "cover.png").apply {
            outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val host = openUserContext(app, "settings")
        val share = app.reactNativeHost.reactInstanceManager.currentReactContext!!.getNativeModule(RNShare::class.java)!!

        val promise = PromiseImpl(Callback { }, Callback { })
        share.shareOnInstagramStory("https://example.com/e/1", cover.path, "Tech talk", "Max", false, clip, promise)
        idleUntil { promise.isSettled }
        assertEquals(true, promise.isResolved)

        val started = shadowOf(host).nextStartedActivity
        assertEquals("com.instagram.share.ADD_TO_STORY", started.action)
        assertEquals("video/*", started.type)
        val video = File(File(host.filesDir, "shares"), started.data!!.lastPathSegment!!)
        assertArrayEquals(URL(clip).readBytes(), video.readBytes())
    }
}
