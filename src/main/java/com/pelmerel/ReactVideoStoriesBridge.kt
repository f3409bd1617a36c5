package com.pelmerel

import androidx.fragment.app.FragmentActivity
import app.download.DownloadResult
import app.share.video.VideoDownloaderFragment
import app.stories.models.ObtaNor
import app.stories.ui.VideoStoriesDialogFragment
import app.zenvolio.ContentPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The tabbed activity's bridge for the video screens React Native opens (RNVideoStoriesService,
 * RNShare): the video stories dialog over the activity, the ids of the stories seen there on their
 * way back to JS, and the video download for sharing.
 */
class ReactVideoStoriesBridge(private val activity: FragmentActivity) : ContentPresenter {
    private val seenStories = MutableSharedFlow<String>(extraBufferCapacity = 64)

    /** Shows the download screen for [primary] (the video's URL) with [secondary] as its text; ends with its result. */
    override fun buildRequest(primary: String, secondary: String): Flow<DownloadResult> = flow {
        emitAll(VideoDownloaderFragment.newInstance(primary, secondary).showForResult(activity.supportFragmentManager, DOWNLOADER_TAG))
    }.flowOn(Dispatchers.Main)

    /** The ids of the stories seen in the dialog, as they are seen. */
    override fun createRequest(): Flow<String> = seenStories

    /** Opens the stories dialog on [items] at [position]. */
    @Suppress("UNCHECKED_CAST")
    override fun insertItems(items: List<Any?>, position: Int) {
        activity.runOnUiThread {
            VideoStoriesDialogFragment.newInstance(items as List<ObtaNor>, position).show(activity.supportFragmentManager, STORIES_TAG)
        }
    }

    /** A story was seen (VideoStoriesSharingPresenter.hideStory). */
    override fun showMessage(message: String) {
        seenStories.tryEmit(message)
    }

    private companion object {
        const val STORIES_TAG = "VideoStoriesDialogFragment"
        const val DOWNLOADER_TAG = "VideoDownloaderFragment"
    }
}
