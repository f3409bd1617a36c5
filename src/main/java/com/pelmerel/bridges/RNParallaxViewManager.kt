/*
 * Exposes BackgroundImageView to JS as RNParallaxView and maps four props onto its properties.
 * Each setter returns early when the incoming value equals the current one, so the view's property
 * is assigned only on a real change.
 */
package com.pelmerel.bridges

import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp

class RNParallaxViewManager : SimpleViewManager<BackgroundImageView>() {
    override fun getName(): String {
        return "RNParallaxView"
    }

    override fun createViewInstance(reactContext: ThemedReactContext): BackgroundImageView {
        return BackgroundImageView(reactContext)
    }

    @ReactProp(name = "backgroundImage")
    fun setBackgroundImage(view: BackgroundImageView, backgroundImage: String?) {
        // A null or blank value is ignored, so clearing the prop keeps the previous image.
        if (backgroundImage.isNullOrBlank()) return
        if (backgroundImage.equals(view.backgroundImage)) return

        view.backgroundImage = backgroundImage
    }

    @ReactProp(name = "blur", defaultBoolean = false)
    fun setBlur(view: BackgroundImageView, value: Boolean) {
        if (value == view.blur) return

        view.blur = value
    }

    @ReactProp(name = "backgroundAlpha", defaultFloat = 1.0f)
    fun setBackgroundAlpha(view: BackgroundImageView, value: Float) {
        // Writes View.alpha directly.
        if (value == view.alpha) return

        view.alpha = value
    }

    @ReactProp(name = "backgroundHeight", defaultFloat = 0.0f)
    fun setBackgroundHeight(view: BackgroundImageView, value: Float) {
        // toInt truncates, so 120.9 becomes 120. The comparison happens after truncation, so 120.4
        // following 120.9 changes nothing.
        val newHeight = value.toInt()

        if (newHeight == view.backgroundHeight) return

        view.backgroundHeight = newHeight
    }

    companion object {
        private val TAG = RNParallaxViewManager.javaClass.canonicalName
    }
}
