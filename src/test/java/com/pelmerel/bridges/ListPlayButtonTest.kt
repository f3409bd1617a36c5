package com.pelmerel.bridges

import android.content.ComponentName
import android.content.Intent
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.UIManagerModule
import androidx.media3.session.MediaSessionService
import com.pelmerel.app.core.media.MediaService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.shippingSmall
import testing.callJs
import testing.idleUntil
import testing.reactContext
import testing.openTabs
import testing.startApp

/**
 * Job 37: a list's play button as React Native mounts it in the app that MainApplication and its graph build
 * (RNAudioPlayerPlayButton): with an episode JS loaded, a tap plays it in the media service's player and the button
 * shows pause; a second tap pauses it and the button shows play again (the test plays Android's part of binding the
 * media service).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class ListPlayButtonTest {
    @Test
    fun thePlayButtonPlaysAndPausesTheEpisodeAndShowsIt() {
        val app = startApp()
        val service = Robolectric.buildService(MediaService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MediaService::class.java),
            service.get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE)))
        try {
            val tabs = openTabs(app)
            val episode = shippingSmall()
            callJs(tabs, "RNAudioPlayer", "prepare", episode.toWritableMap(), false)
            val exoPlayer = service.get().exoPlayer
            idleUntil { exoPlayer.currentMediaItem != null }
            // Mounted as React Native mounts it (the app's view manager makes it), in a constraint layout: the button
            // gives itself that layout's parameters.
            val react = reactContext(tabs)
            val manager = react.getNativeModule(UIManagerModule::class.java)!!.resolveViewManager("RNAudioPlayerPlayButton")
            val button = manager.createView(ThemedReactContext(react, tabs)) as AudioPlayerView
            tabs.addContentView(ConstraintLayout(tabs).apply { addView(button) }, ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
            idleUntil { button.isAttachedToWindow }

            button.performClick()
            idleUntil { exoPlayer.isPlaying && button.isActivated }
            assertTrue(exoPlayer.isPlaying)
            assertEquals("pause", button.tag)

            button.performClick()
            idleUntil { !exoPlayer.isPlaying && !button.isActivated }
            assertFalse(exoPlayer.isPlaying)
            assertEquals("play", button.tag)
            callJs(tabs, "RNAudioPlayer", "stop")
        } finally {
            service.destroy()
        }
    }
}
