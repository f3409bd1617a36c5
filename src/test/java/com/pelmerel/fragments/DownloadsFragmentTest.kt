package com.pelmerel.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.audio.downloads.downloadFromJs
import app.devmenu.featuretoggles.Feature
import app.di2.AppComponent
import app.react.DateTimeUtils
import com.pelmerel.IntentForwardingActivity
import com.pelmerel.MainApplication
import com.pelmerel.R
import dagger.hilt.EntryPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppStart
import testing.idleUntil
import testing.openUserContext

/**
 * Job 51: with native downloads on (the launch arguments' A/B values), JS opens the downloads tab (RNNativeNavigation),
 * and the screen lists the episode JS downloaded, dated the day it completed, under podcasts and leaves it out under
 * audiobooks; the app is the manifest's MainApplication with its graph and React Native packages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppStart.ProcessStart::class])
class DownloadsFragmentTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theDownloadedEpisodeIsListedUnderPodcastsOnly() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        // The app is launched as the end-to-end test host launches it, with native downloads on for the session.
        val launchArgs = Bundle().apply { putString("detoxSessionId", "s1"); putString("abTests", """{"android_native_downloads": true}""") }
        Robolectric.buildActivity(IntentForwardingActivity::class.java, Intent(Intent.ACTION_MAIN).setClassName(app, IntentForwardingActivity::class.java.name)
            .putExtra("launchArgs", launchArgs)).create()
        val features = EntryPoints.get(app, AppComponent::class.java).featureOverrides
        idleUntil { features.getFeature(Feature.FEATURE_NATIVE_DOWNLOADS).isEnabled }
        assertTrue(features.getDefaults().toString(), features.getFeature(Feature.FEATURE_NATIVE_DOWNLOADS).isEnabled)
        downloadFromJs(app)

        val activity = openUserContext(app, "downloads")
        assertEquals(DownloadsFragment::class.java, activity.supportFragmentManager.findFragmentById(R.id.content)!!.javaClass)
        idleUntil { compose.onAllNodes(hasText("Shipping small")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Shipping small").assertExists()
        compose.onNodeWithText("Max").assertExists()
        // Its row dates it the day the download completed.
        compose.onNodeWithText(DateTimeUtils.formatEpoch(app.resources, System.currentTimeMillis().toDouble(), DateTimeUtils.DatePattern.DAY_MONTH_YEAR)).assertExists()

        // A tab switch within 250 ms of the last one is dropped: the user picks the tab later.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        compose.onNodeWithText("Audiobooks").performClick()
        idleUntil { compose.onAllNodes(hasText("Shipping small")).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Shipping small").assertDoesNotExist()
    }
}
