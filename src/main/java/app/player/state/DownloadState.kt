/*
 * Tells whether content plays from a download or a stream. fromDownloaded turns true into
 * DOWNLOADED and false into STREAMED.
 */
package app.player.state

/**
 * The download state of the content.
 */
enum class DownloadState(private val apiName: String) {
    DOWNLOADED("downloaded"),
    STREAMED("streamed");

    companion object {

        fun fromDownloaded(downloaded: Boolean): DownloadState = when (downloaded) {
            true -> DOWNLOADED
            false -> STREAMED
        }
    }
}
