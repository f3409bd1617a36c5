/*
 * Builds the video download navigation: a fragment router, then a SharedVideoDownloader that uses
 * the router.
 */
package app.navigation2

import androidx.fragment.app.Fragment
import app.share.video.VideoDownloaderFragment

object RouterFactory {

    fun createRouter(fragment: Fragment): NavigationTarget {
        // The cast is unchecked, so any Fragment other than VideoDownloaderFragment throws
        // ClassCastException here.
        val videoDownloaderFragment = fragment as VideoDownloaderFragment
        return FragmentRouter(videoDownloaderFragment)
    }

    fun createNavigator(router: NavigationTarget): NavigationComponent {
        return SharedVideoDownloader(router)
    }
}
