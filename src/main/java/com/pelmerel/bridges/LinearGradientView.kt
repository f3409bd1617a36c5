package com.pelmerel.bridges

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.view.View
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap

/**
 * Fills itself with a linear gradient through the given colors. Points are fractions of the view's
 * size; by default the gradient runs from the top centre to the bottom centre.
 */
class LinearGradientView(context: Context) : View(context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var colors = IntArray(0)
    private var start = floatArrayOf(0.5f, 0f)
    private var end = floatArrayOf(0.5f, 1f)

    /**
     * JS sends colors as ARGB numbers, which may exceed the Int range as unsigned values.
     */
    fun setColors(colors: ReadableArray) {
        this.colors = IntArray(colors.size()) { colors.getDouble(it).toLong().toInt() }
        updateShader()
    }

    /**
     * A null point keeps the current one.
     */
    fun setStartPoint(point: ReadableMap?) {
        point?.let { start = floatArrayOf(it.getDouble("x").toFloat(), it.getDouble("y").toFloat()) }
        updateShader()
    }

    fun setEndPoint(point: ReadableMap?) {
        point?.let { end = floatArrayOf(it.getDouble("x").toFloat(), it.getDouble("y").toFloat()) }
        updateShader()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateShader()
    }

    private fun updateShader() {
        // LinearGradient needs two colors at least; a single color fills the view plainly.
        paint.shader = if (colors.size >= 2) {
            LinearGradient(
                start[0] * width, start[1] * height, end[0] * width, end[1] * height,
                colors, null, Shader.TileMode.CLAMP,
            )
        } else {
            null
        }
        paint.color = if (colors.size >= 2) Color.BLACK else colors.firstOrNull() ?: 0
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
