package videoplayer

import android.widget.FrameLayout
import com.facebook.react.bridge.ReactContext

/**
 * The frame a player view shown by React Native lays its children out in.
 */
abstract class BasePlayerView(reactContext: ReactContext) : FrameLayout(reactContext)
