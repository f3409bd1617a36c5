package com.pelmerel

import android.content.Intent
import android.os.Looper
import app.di.NavigationItem
import com.facebook.react.bridge.Arguments
import app.media.ui.MediaFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.GatewayStandIn
import testing.forgetAppCompatActivities

/**
 * Job 38: the full player opens from the tabs when the player is asked for (AppNavigationDelegate, from
 * the app's graph) as MediaPlayerActivity with its MediaFragment, and back in portrait closes it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class MediaPlayerActivityTest {
    /** Runs the main looper until [done] holds (the navigation emits on the app's IO scope). */
    private fun <T> awaitMain(done: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun askingForThePlayerOpensItAboveTheTabsAndBackClosesIt() {
        GatewayStandIn.start()
        forgetAppCompatActivities()
        val app = RuntimeEnvironment.getApplication() as MainApplication
        // The tabs as JS opens them (showUserContext's navigation stack).
        val stack = NavigationItem.fromArray(Arguments.createArray().apply {
            pushMap(Arguments.createMap().apply { putString("tab", "home"); putString("screen", "home") })
        })
        val tabs = Robolectric.buildActivity(UserContextActivity::class.java,
            Intent(app, UserContextActivity::class.java).putParcelableArrayListExtra(UserContextActivity.NAVIGATION_KEY, stack)).setup().get()

        tabs.appNavigationDelegate.openPlayer(true, "test")
        val intent = awaitMain { shadowOf(app).nextStartedActivity }
        assertEquals(MediaPlayerActivity::class.java.name, intent.component?.className)
        assertEquals("test", intent.getStringExtra("playerOpenSource"))

        // Created, started and resumed but not yet drawn: the fragment's screen composes once it is shown,
        // and the screen model it needs is not bound in the graph yet.
        val player = Robolectric.buildActivity(MediaPlayerActivity::class.java, intent).create().start().resume().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(player.isFinishing)
        val fragment = player.supportFragmentManager.fragments.single() as MediaFragment
        assertFalse(fragment.requireArguments().getBoolean("shouldScrollToQueue", true))
        assertTrue(fragment.playerController.javaClass.name, fragment.playerController is app.player.controller.Player)

        player.onBackPressedDispatcher.onBackPressed()
        assertTrue(awaitMain { player.isFinishing.takeIf { it } })
        assertFalse(tabs.appNavigationDelegate.isVisible())
    }
}
