package com.pelmerel

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import app.di.RecommendationsReceiverInjector
import app.ui.state.DismissState
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 66: the alarm's broadcast reaches the publisher, which posts the recommendation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RecommendationsNotificationPublisherTest.HiltApp::class)
class RecommendationsNotificationPublisherTest {
    /** Plays the Hilt application: its component injects the receiver's start-up flag. */
    class HiltApp : Application(), GeneratedComponentManager<RecommendationsReceiverInjector> {
        var nativeStartup = false
        override fun generatedComponent() = RecommendationsReceiverInjector { publisher ->
            publisher.nativeAppStartup = object : DismissState {
                override fun isDismissed() = nativeStartup
                override fun reset() {}
            }
        }
    }

    @Test
    fun broadcastPostsTheTaggedNotificationThatOpensTheAppWithItsPayload() {
        val app = ApplicationProvider.getApplicationContext<HiltApp>()
        app.nativeStartup = true
        val userInfo = Bundle().apply { putString("episodeId", "e1") }
        val intent = Intent().apply {
            putExtra("com.pelmerel.recommendations.tag", "weekly")
            putExtra("com.pelmerel.recommendations.title", "New for you")
            putExtra("com.pelmerel.recommendations.message", "Three episodes")
            putExtra("com.pelmerel.recommendations.userInfo", userInfo)
        }

        RecommendationsNotificationPublisher().onReceive(app, intent)

        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val notification = manager.getNotification("weekly", 0)
        assertEquals("com.pelmerel.recommendations", notification.channelId)
        assertEquals("New for you", shadowOf(notification).contentTitle)
        assertEquals("Three episodes", shadowOf(notification).contentText)
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(com.pelmerel.app.startup.NewMainActivity::class.java.name, opened.component?.className)
        assertEquals("e1", opened.getBundleExtra("com.pelmerel.recommendations.userInfo")?.getString("episodeId"))
    }
}
