package app.promotions

import androidx.appcompat.app.AppCompatActivity
import com.pelmerel.bridges.RNStoreManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.answerOf
import testing.startSignedIn

/**
 * Job 62: JS asks RNStoreManager for a promotional offer (the graph's offers manager), which the backend (the
 * gateway stand-in) looks up for the signed-in listener, on a device without the Play store: an offer the
 * backend gives reaches the store, which sells nothing; one it doesn't give fails before it. The app is the
 * manifest's MainApplication with its graph and React Native packages.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class PromotionalOffersTest {
    @Test
    fun anOfferedPromotionReachesTheStoreAndAnUnknownOneFailsBefore() {
        val app = startSignedIn()
        val react = app.reactNativeHost.reactInstanceManager.apply { createReactContextInBackground() }
        react.onHostResume(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        val store = react.currentReactContext!!.getNativeModule(RNStoreManager::class.java)!!

        assertEquals("billing_product_offer_get_error", answerOf { store.getPromotionalOfferDetails("no-such-offer", it) })
        assertEquals("billing_client_not_found", answerOf { store.getPromotionalOfferDetails("trial-7d", it) })
    }
}
