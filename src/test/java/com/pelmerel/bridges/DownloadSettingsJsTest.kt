package com.pelmerel.bridges

import androidx.media3.exoplayer.offline.DownloadService
import androidx.test.core.app.ApplicationProvider
import app.audio.downloads.downloadFromJs
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.WritableMap
import com.pelmerel.MainApplication
import com.pelmerel.app.core.media.downloads.AudioDownloadService
import com.pelmerel.bridges.settings.RNSettingsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppStart
import testing.reactModule
import testing.askModule
import testing.awaitStartedService
import testing.idleUntil

/**
 * Job 52: the download settings and storage actions JS calls, on the app as Android starts it (the manifest's
 * MainApplication, its graph and its React Native packages): auto-delete switched on is stored and read back
 * (RNSettings), the downloaded episode counts in the storage used, and clearing the podcast downloads
 * (RNAudioCache) removes it. (The hourly auto-delete pass itself: DownloadsAutoDeleteTest.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppStart.ProcessStart::class])
class DownloadSettingsJsTest {
    @Test
    fun autoDeleteIsStoredAndClearingRemovesTheDownloads() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val downloads = downloadFromJs(app)
        val settings = app.reactModule(RNSettingsManager::class.java)

        settings.setEnableAutoDeleteContent(true)
        fun autoDelete() = (askModule(settings, "getDownloadSettings").value as WritableMap).toHashMap()["enableAutoDeleteContent"]
        idleUntil { autoDelete() == true }
        assertEquals(true, autoDelete())
        assertTrue((askModule(downloads, "getTotalCacheStorageSize").value as Number).toLong() > 0)

        // A type the app does not know rejects the call (the bridge cannot pass an Error object as a result).
        assertEquals(false, askModule(downloads, "clearDownloadsByType", "podcast").isResolved)
        downloads.clearDownloadsByType("episode", PromiseImpl(Callback { }, Callback { }))
        // The system starts the download service with the removal the app sends it.
        val removal = awaitStartedService(app, DownloadService.ACTION_REMOVE_DOWNLOAD)
        Robolectric.buildService(AudioDownloadService::class.java, removal).create().startCommand(0, 2)
        fun listed() = (askModule(downloads, "getItems").value as ReadableArray).size()
        idleUntil { listed() == 0 }
        assertEquals(0, listed())
    }
}
