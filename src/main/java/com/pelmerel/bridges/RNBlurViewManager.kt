/*
 * Exposes BlurView to React Native and copies its image URL, blend color and blend ratio props
 * onto the view, calling a setter only when the value differs from the one the view already holds.
 */
package com.pelmerel.bridges

import android.graphics.Color
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp

class RNBlurViewManager : SimpleViewManager<BlurView>() {
    override fun getName(): String = "RNBlurView"

    override fun createViewInstance(reactContext: ThemedReactContext): BlurView = BlurView(reactContext)

    @ReactProp(name = "imageUrl")
    fun setImageUrl(view: BlurView, imageUrl: String) {
        // A blank URL leaves the current image in place instead of clearing it.
        if (imageUrl.isBlank()) return
        if (imageUrl !=  view.imageUrl) view.imageUrl = imageUrl
    }

    @ReactProp(name = "blendSecondaryColor")
    fun setBlendSecondaryColor(view: BlurView, color: String?) {
        if (color == null) return
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // an empty one.
        val colorValue = Color.parseColor(color)
        if (colorValue != view.blendSecondaryColor) view.blendSecondaryColor = colorValue
    }

    @ReactProp(name = "blendRatio", defaultFloat = 0.0f)
    fun setBlendRatio(view: BlurView, ratio: Float) {
        if (ratio != view.blendRatio) view.blendRatio = ratio
    }
}
