package com.pelmerel.app.core.billing

import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.pelmerel.MainApplication
import com.pelmerel.bridges.RNStoreManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppStart
import testing.answerOf

/**
 * Job 61: JS asks RNStoreManager (the graph's billing manager on the Play Billing library) for the plans and to
 * subscribe, on a device without the Play store: nothing loads, nothing is bought, and JS holds no premium id;
 * the app is the manifest's MainApplication with its graph and React Native packages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppStart.ProcessStart::class])
class BillingManagerTest {
    @Test
    fun withoutTheStoreNoPlansLoadAndNoPurchaseStarts() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val react = app.reactNativeHost.reactInstanceManager.apply { createReactContextInBackground() }
        react.onHostResume(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        val store = react.currentReactContext!!.getNativeModule(RNStoreManager::class.java)!!

        assertEquals("billing_client_not_found", answerOf(store::getPremiumList))
        assertEquals("billing_user_id_not_set", answerOf { store.premiumSubscribe("premium_monthly", "", it) })
        assertEquals(null, answerOf(store::getPremiumId))
        assertEquals(false, answerOf(store::isLocalPremium))
    }
}
