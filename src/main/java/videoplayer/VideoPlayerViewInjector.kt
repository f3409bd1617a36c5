package videoplayer

/**
 * Implemented by the app's graph: hands a trailer view the app's video player as it is built
 * (the graph's ExoPlayer binding, the one the full-screen trailer also plays).
 */
interface VideoPlayerViewInjector {
    fun injectVideoPlayerView(view: VideoPlayerView)
}
