/*
 * Starts a real React instance from a DefaultReactNativeHost and replaces the JS side with a
 * listener on the current context, which records each event sent through
 * RCTDeviceEventEmitter.emit. startJs must run before the bridge call for an event to be captured.
 * The second test relies on that order, calling the bridge first and checking that nothing arrives
 * later.
 */
package app.react.events

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dylanvann.fastimage.FastImageViewPackage
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.defaults.DefaultReactNativeHost
import com.facebook.react.shell.MainReactPackage
import com.swmansion.gesturehandler.RNGestureHandlerPackage
import io.branch.rnbranch.RNBranchPackage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Plays the JS side: the host is built with packages in MainApplication.getPackages() order (those
 * that compile so far), and the test listens to what native code emits.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReactUserDataBridgeTest {
    private val host: ReactNativeHost =
        object : DefaultReactNativeHost(ApplicationProvider.getApplicationContext()) {
            override fun getPackages(): List<ReactPackage> =
                listOf(MainReactPackage(), RNBranchPackage(), FastImageViewPackage(), RNGestureHandlerPackage())

            // With developer support off, the host does not try to reach a development server for
            // the bundle.
            override fun getUseDeveloperSupport(): Boolean = false
        }

    /**
     * Each entry holds the event name and its payload, turned into a plain map so it can be
     * compared with equals.
     */
    private val emitted = mutableListOf<Pair<String, Map<String, Any?>>>()

    private fun startJs() {
        host.reactInstanceManager.createReactContextInBackground()
        // The context is read right after creation has started, so the test relies on it being
        // ready by this point.
        host.reactInstanceManager.currentReactContext!!.setJavaScriptListener { module, method, args ->
            assertEquals("RCTDeviceEventEmitter.emit", "$module.$method")
            // Any call other than the device event emitter fails the test. args[0] carries the
            // event name and args[1] the payload.
            emitted += args[0] as String to (args[1] as ReadableMap).toHashMap()
        }
    }

    @Test
    fun anEpisodeMarkedAsPlayedReachesJsAsAWriteDataEvent() {
        startJs()
        val emitter: ReactEventEmitter = ReactUserDataBridge(host)

        emitter.markEpisodeAsPlayed("episode-1")

        // The payload is compared in full, including the action value as it stands.
        val payload = mapOf(
            "typename" to "PodcastEpisode",
            "id" to "episode-1",
            "data" to hashMapOf<String, Any?>("isMarkedAsPlayed" to true),
            "action" to "ralteTra",
        )
        // Exactly one event is expected, under the name rnApplication.eventWriteData.
        assertEquals(listOf("rnApplication.eventWriteData" to payload), emitted)
    }

    @Test
    fun anUpdateBeforeReactNativeStartsIsDroppedNotQueued() {
        // At this point no React context exists yet.
        ReactUserDataBridge(host).markAudiobookAsPlayed("audiobook-1")
        startJs()

        // JS starts only after the call, so an empty list shows the update was neither held nor
        // replayed.
        assertEquals(emptyList<Pair<String, Map<String, Any?>>>(), emitted)
    }
}
