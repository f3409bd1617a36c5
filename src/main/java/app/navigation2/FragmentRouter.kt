/*
 * Delivers a download result by asking the wrapped video downloader fragment to finish with it.
 */
package app.navigation2

import app.download.DownloadResult
import app.share.video.VideoDownloaderFragment

class FragmentRouter(
    private val fragment: VideoDownloaderFragment,
) : NavigationTarget {
    override fun navigate(result: DownloadResult) {
        fragment.finishWithResult(result)
    }
}
