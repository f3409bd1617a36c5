package app.zenvolio

import androidx.fragment.app.FragmentActivity
import app.obtanor.model.ObtaNor
import app.share.video.VideoDownloaderFragment
import app.stories.ui.VideoStoriesDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * The host activity's content bridge, as React Native modules reach it through the activity's
 * BridgeProvider: it shows the video stories over the activity and hands the ids of the stories
 * seen there on to React Native, and it downloads a video for sharing behind the downloader's
 * progress dialog.
 */
class ActivityContentPresenter(private val activity: FragmentActivity) : ContentPresenter {
    private val seenStories = MutableSharedFlow<String>(extraBufferCapacity = 16)

    /** The download of [primary], shown with the [secondary] text, ending in its result. */
    override fun buildRequest(primary: String, secondary: String): Flow<*> = flow {
        emitAll(withContext(Dispatchers.Main) {
            VideoDownloaderFragment.newInstance(primary, secondary).showForResult(activity.supportFragmentManager, DOWNLOADER_TAG)
        })
    }

    override fun createRequest(): Flow<String> = seenStories

    @Suppress("UNCHECKED_CAST")
    override fun insertItems(items: List<Any?>, position: Int) {
        activity.runOnUiThread {
            VideoStoriesDialogFragment.newInstance(items as List<ObtaNor>, position)
                .show(activity.supportFragmentManager, STORIES_TAG)
        }
    }

    /** A story seen in the stories, whose id React Native is told. */
    override fun showMessage(message: String) {
        seenStories.tryEmit(message)
    }

    companion object {
        const val STORIES_TAG = "VideoStoriesDialogFragment"
        const val DOWNLOADER_TAG = "VideoDownloaderFragment"
    }
}
