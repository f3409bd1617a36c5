/*
 * Registers AudioPlayerView with React Native as RNAudioPlayerPlayButton; it declares no props, so
 * JS only places the view.
 */
package com.pelmerel.bridges

import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext

class RNAudioPlayerPlayButtonManager : SimpleViewManager<AudioPlayerView>() {
    override fun getName(): String = "RNAudioPlayerPlayButton"

    override fun createViewInstance(reactContext: ThemedReactContext): AudioPlayerView {
        return AudioPlayerView(reactContext)
    }
}
