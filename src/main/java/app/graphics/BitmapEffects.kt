/*
 * Produces new bitmaps from a source bitmap and leaves the source unchanged: one is clipped to
 * rounded corners, the other places the source on a canvas of a given size with a blurred, tinted
 * shadow behind it. The shadow path first builds an ALPHA_8 mask. It then draws that mask through
 * a blurring paint in the shadow colour and draws the scaled source on top. The mask is recycled
 * before returning.
 */
package app.graphics

import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.Size
import androidx.annotation.ColorInt

/**
 * The rounded rectangle is drawn first as a mask; SRC_IN then keeps source pixels only where that
 * mask has coverage, so the corners end up transparent and the colours come from the source.
 */
fun Bitmap.applyRoundedCorners(radius: Float): Bitmap {
    val output = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)

    val color = -0xbdbdbe
    val paint = Paint()
    val rect = Rect(0, 0, this.width, this.height)
    val rectF = RectF(rect)

    paint.apply {
        isAntiAlias = true
    }
    canvas.apply {
        // Starting from fully transparent pixels keeps everything outside the rounded rectangle
        // transparent.
        drawARGB(0, 0, 0, 0)
    }
    paint.color = color
    canvas.drawRoundRect(rectF, radius, radius, paint)
    paint.apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }
    // Source and destination rects are the same size, so the bitmap is copied without scaling.
    canvas.drawBitmap(this, rect, rect, paint)
    return output
}

fun Bitmap.createBlurredShadow(
    size: Size,
    @ColorInt color: Int,
    blurRadius: Int,
    inset: Int,
    position: PointF
): Bitmap {
    // Mask of the bitmap minus its copy shifted by position; the result is blurred and tinted as the shadow
    val shadow = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ALPHA_8)

    val scaleToFit = Matrix()
    val src = RectF(
        0F,
        0F,
        this.width.toFloat(),
        this.height.toFloat()
    )
    // The area shrinks by the inset on every side and by the offset on the right and bottom so the
    // shifted copy still fits; for example, size 100×100, inset 5 and position (4,4) give 5,5 to
    // 91,91, with the shifted copy ending at 95.
    val dst = RectF(
        inset.toFloat(),
        inset.toFloat(),
        size.width - position.x - inset.toFloat(),
        size.height - position.y - inset.toFloat()
    )
    // CENTER keeps the aspect ratio and centres the source inside dst.
    scaleToFit.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER)
    val dropShadow = Matrix(scaleToFit)
    dropShadow.postTranslate(position.x, position.y)

    val maskCanvas = Canvas(shadow)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    maskCanvas.drawBitmap(this, scaleToFit, paint)

    paint.apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
    }
    // Under SRC_OUT, the shifted copy survives only where the first mask had no coverage.
    maskCanvas.drawBitmap(this, dropShadow, paint)

    val filter: BlurMaskFilter = BlurMaskFilter(blurRadius.toFloat(), BlurMaskFilter.Blur.NORMAL)
    paint.apply {
        reset()
        isAntiAlias = true
        maskFilter = filter
        isFilterBitmap = true
    }
    // An alpha-only bitmap drawn with a paint takes the paint's colour, so this tints the blurred
    // mask.
    paint.color = color

    val dstBmp = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(dstBmp)
    canvas.drawBitmap(shadow, 0f, 0f, paint)
    // The source is drawn unshifted on top of its shadow, using the same fit as the mask.
    canvas.drawBitmap(this, scaleToFit, null)

    shadow.recycle()

    return dstBmp
}

// The effects above as their Java-style callers name them, with the bitmap as first argument.
object BitmapEffects {
    fun applyRoundedCorners(bitmap: Bitmap, radius: Float) = bitmap.applyRoundedCorners(radius)

    fun createBlurredShadow(bitmap: Bitmap, size: Size, @ColorInt color: Int, blurRadius: Int, inset: Int, position: PointF) =
        bitmap.createBlurredShadow(size, color, blurRadius, inset, position)
}
