/*
 * Each createState call builds a fresh CircleDownloadButtonInteractor sharing the one downloads
 * helper.
 */
package app.player.state2

import app.audio.downloads.MediaDownloadsHelper

class PlaybackStateFactory(private val mediaDownloadsHelper: MediaDownloadsHelper) : PlaybackStateSource {
    override fun createState(): CircleDownloadButton = CircleDownloadButtonInteractor(mediaDownloadsHelper)
}
