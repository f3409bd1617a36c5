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

    /**
     * Holds the model of the most recently created view; both prop setters and onDropViewInstance
     * act on this one instance.
     */
    private lateinit var channelVideoViewModel: VideoViewModel

    override fun getName(): String = REACT_CLASS

    override fun createViewInstance(reactContext: ThemedReactContext): VideoPlayerView {
        // NewInstanceFactory gives a model owned by no ViewModelStore, so it is never cleared
        // automatically; disposeAll in onDropViewInstance releases it.
        channelVideoViewModel = ViewModelProvider.NewInstanceFactory().create(VideoViewModel::class.java)
        return VideoPlayerView(reactContext, channelVideoViewModel)
    }

    override fun onDropViewInstance(view: VideoPlayerView) {
        super.onDropViewInstance(view)

        channelVideoViewModel.disposeAll()
        view.removeObservers()
    }

    /**
     * Props go to the view model; the view argument is unused.
     */
    @ReactProp(name = PROP_IMAGE_URL)
    fun setImageUrl(channelVideoComponent: VideoPlayerView, imageUrl: String) {
        channelVideoViewModel.setImageUrl(imageUrl)
    }

    @ReactProp(name = PROP_VIDEO_URL)
    fun setVideoUrl(channelVideoComponent: VideoPlayerView, videoUrl: String) {
        channelVideoViewModel.setVideoUrl(videoUrl)
    }
}
