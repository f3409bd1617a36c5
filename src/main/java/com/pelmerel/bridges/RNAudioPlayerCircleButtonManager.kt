/*
 * Registers the native AudioPlayerCircleButton with React Native as RNAudioPlayerCircleButton and
 * maps JS props onto it. Each setter writes to the view only when the incoming value differs from
 * the current one, so a re-render with unchanged props leaves the view untouched. A removed prop
 * arrives as its declared default: false for flags, 0 for numbers, and null for startFromDatetime.
 */
package com.pelmerel.bridges

import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp

class RNAudioPlayerCircleButtonManager : SimpleViewManager<AudioPlayerCircleButton>() {
    override fun getName(): String = "RNAudioPlayerCircleButton"

    override fun createViewInstance(reactContext: ThemedReactContext): AudioPlayerCircleButton {
        return AudioPlayerCircleButton(reactContext)
    }

    @ReactProp(name = "id")
    fun setId(view: AudioPlayerCircleButton, id: String) {
        // Compares against itemId, not the Android view id; the call passes a String, so it uses
        // the view's own setId overload, not View.setId(Int).
        if (view.itemId != id) {
            view.setId(id)
        }
    }

    @ReactProp(name = "locked", defaultBoolean = false)
    fun setLocked(view: AudioPlayerCircleButton, value: Boolean) {
        if (value != view.locked) {
            view.locked = value
        }
    }

    @ReactProp(name = "listened", defaultBoolean = false)
    fun setListened(view: AudioPlayerCircleButton, value: Boolean) {
        if (value != view.listened) {
            view.listened = value
        }
    }

    @ReactProp(name = "startFrom", defaultFloat = 0f)
    fun setStartFrom(view: AudioPlayerCircleButton, value: Float) {
        if (view.startFrom != value) {
            view.startFrom = value
        }
    }

    @ReactProp(name = "duration", defaultFloat = 0f)
    fun setDuration(view: AudioPlayerCircleButton, value: Float) {
        if (view.duration != value) {
            view.duration = value
        }
    }

    @ReactProp(name = "startFromDatetime")
    fun setStartFromDatetime(view: AudioPlayerCircleButton, value: String?) {
        if (view.startFromDateTime != value) {
            view.startFromDateTime = value
        }
    }
}
