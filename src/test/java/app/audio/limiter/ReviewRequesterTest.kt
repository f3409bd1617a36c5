package app.audio.limiter

import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.WritableMap
import com.pelmerel.MainApplication
import com.pelmerel.bridges.RNStoreManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppStart
import testing.idleUntil

/**
 * Job 64: JS asks RNStoreManager for the in-app review (the graph's ReviewRequester) on a device without Google
 * Play services: it is refused with the review error; the app is the manifest's MainApplication with its graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppStart.ProcessStart::class])
class ReviewRequesterTest {
    @Test
    fun withoutPlayServicesTheReviewIsRefused() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val react = app.reactNativeHost.reactInstanceManager.apply { createReactContextInBackground() }
        react.onHostResume(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        val store = react.currentReactContext!!.getNativeModule(RNStoreManager::class.java)!!
        val refusals = mutableListOf<String?>()

        store.requestReview(PromiseImpl({ refusals += "resolved" }, { refusals += (it[0] as WritableMap).getString("message") }))
        idleUntil { refusals.isNotEmpty() }

        assertEquals(listOf("request_review_error"), refusals)
    }
}
