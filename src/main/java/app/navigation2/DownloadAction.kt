package app.navigation2

import app.download.DownloadResult
import java.io.File

/**
 * Start runs a download; dismiss navigates with its result.
 */
sealed class DownloadAction {
    data class StartDownloading(
        val downloadUrl: String,
        val tempFileDir: File
    ) : DownloadAction()

    data class DismissWithDownloaderResult(
        val result: DownloadResult
    ) : DownloadAction()

    companion object {
        /** Ends the download screen with [result], as a dismiss does. */
        fun Finish(result: DownloadResult): DownloadAction = DismissWithDownloaderResult(result)
    }
}
