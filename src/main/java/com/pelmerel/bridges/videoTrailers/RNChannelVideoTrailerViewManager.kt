/*
 * Backs the RNChannelVideoTrailerView component with a VideoPlayerView and gives each view its own
 * VideoViewModel. A view and its model are paired when the view is created, prop setters pass
 * imageUrl and videoUrl to that model, and dropping the view removes the pair, disposes the model
 * and clears the view's observers.
 */
package com.pelmerel.bridges.videoTrailers

import androidx.lifecycle.ViewModelProvider
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp
import videoplayer.VideoPlayerView
import videoplayer.VideoViewModel

class RNChannelVideoTrailerViewManager : SimpleViewManager<VideoPlayerView>() {
    companion object {
        const val REACT_CLASS = "RNChannelVideoTrailerView"
        const val PROP_IMAGE_URL = "imageUrl"
        const val PROP_VIDEO_URL = "videoUrl"
    }

    /** Each view's model; prop setters and onDropViewInstance use the model of their own view. */
    private val viewModels = mutableMapOf<VideoPlayerView, VideoViewModel>()

    override fun getName(): String = REACT_CLASS

    override fun createViewInstance(reactContext: ThemedReactContext): VideoPlayerView {
        // NewInstanceFactory builds a new model outside any ViewModelStore, so nothing clears it
        // automatically; its lifetime is tied to the viewModels map.
        val channelVideoViewModel = ViewModelProvider.NewInstanceFactory().create(VideoViewModel::class.java)
        // The pair is stored before the view is returned, since React applies props only after
        // creation and the setters look the model up here.
        return VideoPlayerView(reactContext, channelVideoViewModel).also { viewModels[it] = channelVideoViewModel }
    }

    override fun onDropViewInstance(view: VideoPlayerView) {
        super.onDropViewInstance(view)

        // remove returns null for a view that is not in the map, and then disposeAll is skipped.
        viewModels.remove(view)?.disposeAll()
        view.removeObservers()
    }

    /**
     * Props go to the view model belonging to the given view.
     */
    @ReactProp(name = PROP_IMAGE_URL)
    fun setImageUrl(channelVideoComponent: VideoPlayerView, imageUrl: String) {
        // A prop for a view with no entry in the map is ignored.
        viewModels[channelVideoComponent]?.setImageUrl(imageUrl)
    }

    @ReactProp(name = PROP_VIDEO_URL)
    fun setVideoUrl(channelVideoComponent: VideoPlayerView, videoUrl: String) {
        viewModels[channelVideoComponent]?.setVideoUrl(videoUrl)
    }
}
