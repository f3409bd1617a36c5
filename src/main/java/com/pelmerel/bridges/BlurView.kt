/*
 * Colours its own background from a remote image. Each property change loads the image as a bitmap
 * with Glide into one shared target. Palette then extracts the colours asynchronously, and the
 * dominant colour is blended with blendSecondaryColor by blendRatio. Load errors are logged and
 * not rethrown.
 */
package com.pelmerel.bridges

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.RelativeLayout
import androidx.core.graphics.ColorUtils
import com.bumptech.glide.Glide
import com.facebook.react.uimanager.ThemedReactContext
import androidx.palette.graphics.Palette
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BlurView(private val reactContext: ThemedReactContext) : RelativeLayout(reactContext) {
    /**
     * Each setter stores its value and starts a new load, so setting all three properties can load
     * the image three times. A null imageUrl loads nothing.
     */
    var imageUrl: String? = null
        set(value) {
            field = value
            loadBlurredImage()
        }

    var blendRatio: Float = 0f
        set(value) {
            field = value
            loadBlurredImage()
        }

    var blendSecondaryColor: Int = Color.WHITE
        set(value) {
            field = value
            loadBlurredImage()
        }

    private val blurTarget: CustomTarget<Bitmap> = object : CustomTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap?>?,
        ) {
            // blendSecondaryColor and blendRatio are read only when palette generation finishes,
            // so the latest values apply.
            Palette.from(resource).generate { palette: Palette? ->
                applyPalette(palette)
            }
        }

        // Clearing the load keeps the last background colour.
        override fun onLoadCleared(placeholder: Drawable?) {}

        private fun applyPalette(palette: Palette?) {
            if (palette == null) return
            // blendARGB weights by blendRatio: 0 keeps the dominant colour and 1 gives the
            // secondary colour. For example, 0.25 mixes 75% dominant with 25% secondary. With no
            // dominant swatch, getDominantColor(0) returns 0.
            this@BlurView.setBackgroundColor(
                ColorUtils.blendARGB(
                    palette.getDominantColor(0),
                    blendSecondaryColor,
                    blendRatio,
                ),
            )
        }
    }

    private fun loadBlurredImage() {
        try {
            if (imageUrl == null) return

            Glide.with(reactContext)
                .asBitmap()
                .load(imageUrl)
                .into(blurTarget)
        } catch (e: Exception) {
            Log.e("RNBlurView", e.toString())
        }
    }
}
