package app.download

import java.io.File

/**
 * Idle and Loading carry no data; only Success and Failed hold a result.
 */
sealed class DownloadResult {
    object Loading : DownloadResult()
    object Idle : DownloadResult()
    data class Success(val file: File) : DownloadResult()
    data class Failed(val exception: Exception) : DownloadResult()

    companion object {
        /** The user stopped the download: a failure its waiters settle like any other. */
        val Cancelled: DownloadResult = Failed(java.util.concurrent.CancellationException("Download cancelled"))
    }
}
