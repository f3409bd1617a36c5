package com.pelmerel.app.core.billing

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.facebook.react.bridge.PromiseImpl
import com.pelmerel.MainApplication
import com.pelmerel.bridges.RNStoreManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppStart

/**
 * Job 61: JS asks RNStoreManager (the graph's billing manager on the Play Billing library) for the plans and to
 * subscribe, on a device without the Play store: nothing loads, nothing is bought, and JS holds no premium id;
 * the app is the manifest's MainApplication with its graph and React Native packages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppStart.ProcessStart::class])
class BillingManagerTest {
    /** Calls a @ReactMethod as JS does; the answer is the resolved value or the rejection's code. */
    private fun ask(call: (PromiseImpl) -> Unit): Any? {
        var answer: Any? = "unsettled"
        val promise = PromiseImpl({ answer = it.firstOrNull() }, { answer = (it[0] as com.facebook.react.bridge.WritableMap).getString("code") })
        call(promise)
        // The store client's ten connection attempts are 500 ms apart.
        repeat(60) { if (answer == "unsettled") shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
        return answer
    }

    @Test
    fun withoutTheStoreNoPlansLoadAndNoPurchaseStarts() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val react = app.reactNativeHost.reactInstanceManager.apply { createReactContextInBackground() }
        react.onHostResume(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        val store = react.currentReactContext!!.getNativeModule(RNStoreManager::class.java)!!

        assertEquals("billing_client_not_found", ask(store::getPremiumList))
        assertEquals("billing_user_id_not_set", ask { store.premiumSubscribe("premium_monthly", "", it) })
        assertEquals(null, ask(store::getPremiumId))
        assertEquals(false, ask(store::isLocalPremium))
    }
}
