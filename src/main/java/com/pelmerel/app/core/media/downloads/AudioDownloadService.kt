/*
 * Runs downloads as a foreground service on the Media3 offline download framework. The base class
 * drives it and calls back here for the injected DownloadManager, a JobScheduler-backed scheduler
 * and the progress notification. Injection must fill both lateinit fields before the base class
 * asks for the manager. The start and destroy callbacks flip a process-wide flag that other code
 * can read through the companion.
 */
package com.pelmerel.app.core.media.downloads

import android.app.Notification
import android.content.Intent
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import androidx.media3.exoplayer.scheduler.PlatformScheduler
import com.pelmerel.R
import javax.inject.Inject
import logging.Logger
import app.download.notification.DownloadNotificationListener

class AudioDownloadService :
    InjectableAudioDownloadService(
        1,
        1000L,
        "download_channel",
        R.string.pelmerel_download_channel,
        R.string.pelmerel_download_channel_description,
    ) {
    @Inject
    lateinit var downloadsManager: DownloadManager

    @Inject
    lateinit var downloadNotificationHelper: DownloadNotificationHelper

    override fun getDownloadManager(): DownloadManager {
        // Attaches a notification listener to the injected manager on each call before handing it
        // over. Reading the lateinit field before injection has run throws.
        downloadsManager.addListener(DownloadNotificationListener(this, downloadNotificationHelper, 2))
        return downloadsManager
    }

    override fun getScheduler(): PlatformScheduler {
        return PlatformScheduler(this, 1)
    }

    override fun getForegroundNotification(
        downloads: MutableList<Download>,
        notMetRequirements: Int,
    ): Notification {
        return downloadNotificationHelper.buildProgressNotification(
            this,
            R.drawable.ic_pelmerel_icon,
            null,
            null,
            downloads,
            notMetRequirements
        )
    }

    override fun onDestroy() {

        Logger.forest.tag("AudioDownloadService").info("AudioDownloadService | onDestroy - isServiceStarted: $isServiceStarted")
        isServiceStarted = false
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.forest.tag("AudioDownloadService").info("AudioDownloadService | onStartCommand - isServiceStarted: $isServiceStarted")
        isServiceStarted = true
        return super.onStartCommand(intent, flags, startId)
    }

    companion object {
        /**
         * True from the first onStartCommand until onDestroy, and each callback sets it before
         * delegating to the base class.
         */
        private var isServiceStarted = false

        fun isServiceStarted() = isServiceStarted
    }
}
