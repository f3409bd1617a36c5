package com.pelmerel.bridges

import android.content.Context
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

/**
 * The image behind a parallax header: loads backgroundImage, can be blurred, and takes
 * backgroundHeight pixels of height when that is set.
 */
class BackgroundImageView(context: Context) : AppCompatImageView(context) {
    var backgroundImage: String? = null
        set(value) {
            field = value
            Glide.with(this).load(value).into(this)
        }

    /**
     * The blur needs Android 12; older systems show the image sharp.
     */
    var blur: Boolean = false
        set(value) {
            field = value
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                setRenderEffect(if (value) RenderEffect.createBlurEffect(BLUR_RADIUS, BLUR_RADIUS, Shader.TileMode.CLAMP) else null)
            }
        }

    var backgroundHeight: Int = 0
        set(value) {
            field = value
            requestLayout()
        }

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (backgroundHeight > 0) {
            setMeasuredDimension(measuredWidth, backgroundHeight)
        }
    }

    private companion object {
        const val BLUR_RADIUS = 25f
    }
}
