/*
 * Checks that a follow-state operation JS passes to RNApplication.synchronizeData ends up in the
 * Apollo normalized cache of the app's graph, readable as PodcastFollowedQuery for the same
 * podcast id. The test builds the React context, sends the payload, then polls the store until the
 * follow flag appears or five seconds pass, idling the main looper between reads.
 */
package com.pelmerel.bridges.application

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.PodcastFollowedQuery
import app.di2.AppComponent
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.PromiseImpl
import com.pelmerel.MainApplication
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppStart

/**
 * Job 78: the data JS syncs through RNApplication, on the app as Android starts it (the manifest's
 * MainApplication, its graph and its React Native packages).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppStart.ProcessStart::class])
class AppDataSyncJsTest {
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    // A follow JS syncs lands in the app's GraphQL cache, where native screens read it.
    @Test
    fun aFollowSyncedFromJsIsInTheAppsCache() {
        val react = app.reactNativeHost.reactInstanceManager.apply { createReactContextInBackground() }
        val module = react.currentReactContext!!.getNativeModule(RNApplication::class.java)!!
        val follow = Arguments.createMap().apply {
            putString("operationType", "followState")
            putMap("payload", Arguments.createMap().apply { putString("contentType", "podcast"); putString("contentId", "p1"); putBoolean("state", true) })
        }
        module.synchronizeData(follow, PromiseImpl(Callback { }, Callback { }))

        val store = EntryPoints.get(app, AppComponent::class.java).apolloClient().apolloStore
        val deadline = System.currentTimeMillis() + 5_000
        var following: Boolean? = null
        while (following == null && System.currentTimeMillis() < deadline) {
            // Idling the main looper runs whatever the sync posted to it before each read.
            shadowOf(Looper.getMainLooper()).idle()
            // readOperation throws while the query's records are not yet in the store; runCatching
            // turns that into null so the loop keeps polling instead of failing on the first miss.
            following = runCatching { runBlocking { store.readOperation(PodcastFollowedQuery("p1")) }.podcast.userStats.isFollowing }.getOrNull()
            Thread.sleep(20)
        }
        // A null left after the deadline also fails here, since null is not equal to true.
        assertEquals(true, following)
    }
}
