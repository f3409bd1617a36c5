package videoplayer

import android.widget.FrameLayout
import com.facebook.react.bridge.ReactContext
import dagger.hilt.EntryPoints

/**
 * The frame a player view shown by React Native lays its children out in. The app's graph injects
 * the view here, before the view's own setup runs.
 */
abstract class BasePlayerView(reactContext: ReactContext) : FrameLayout(reactContext) {
    init {
        EntryPoints.get(reactContext.applicationContext, VideoPlayerViewInjector::class.java)
            .injectVideoPlayerView(this as VideoPlayerView)
    }
}
