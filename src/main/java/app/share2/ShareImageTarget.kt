/*
 * Receives a loaded avatar bitmap from Glide and renders a 1170×260 share card, saving it as a PNG
 * file. The card has a rounded background, the avatar scaled to 220 px with rounded corners, and
 * two single-line text rows to its right: the title and the listen line. onResults gets the file
 * plus a Palette built from the avatar. A failed load goes through the same callback as a failure.
 */
package app.share2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.toRectF
import app.graphics.applyRoundedCorners
import app.share.StoryCardRenderer
import com.pelmerel.R
import androidx.palette.graphics.Palette
import com.bumptech.glide.request.target.CustomTarget
import java.io.File
import java.io.FileOutputStream
import com.bumptech.glide.request.transition.Transition

internal class ShareImageTarget(
    private val context: Context,
    private val parameters: Parameters,
    private val onResults: (Result<StoryCardRenderer.ResultData>) -> Unit,
) : CustomTarget<Bitmap>() {

    override fun onLoadCleared(placeholder: Drawable?) {
        // No-op
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        onResults(Result.failure(IllegalStateException("Share image failed to load")))
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val titleLayout =
            buildLayout(
                text = parameters.title,
                textPaint =
                    createPaint(
                        textSize = 80f,
                        color = android.graphics.Color.BLACK,
                    ),
            )
        val listenText = context.getString(R.string.listenOnPelmerel)
        val listenLayout =
            buildLayout(
                text = listenText,
                textPaint =
                    createPaint(
                        textSize = 70f,
                        color = android.graphics.Color.BLACK,
                        typeface = ResourcesCompat.getFont(context, R.font.podimodiatype_regular),
                    ),
            )
        val bitmapFile =
            renderToFile(
                height = 260,
            ) { canvas ->
                drawBackground(canvas)
                // drawAvatar returns 260, so the text rows start at x = 280. That is 40 px past
                // the avatar's right edge at 20 + 220 = 240.
                val yPoint = drawAvatar(resource, canvas) + 20f
                this.drawTextLayout(titleLayout, y = 20f, x = yPoint, canvas = canvas)
                // The second row goes 8 px below the title: y = 20 + title height + 8.
                this.drawTextLayout(
                    listenLayout,
                    y = 20f + titleLayout.height.toFloat() + 8,
                    x = yPoint,
                    canvas = canvas,
                )
            }
        // Palette generation runs asynchronously, so onResults fires only from its callback, after
        // the card file has been written.
        Palette.from(resource).generate { palette ->
            onResults(Result.success(StoryCardRenderer.ResultData(bitmapFile, palette)))
        }
    }

    private fun drawAvatar(
        resource: Bitmap,
        canvas: Canvas,
    ): Float {
        val size = AVATAR_SIZE.toFloat()
        val startPoint = 20f
        val cornerRadius = 40f
        // Only the scaled copy is recycled. The Glide-provided resource stays intact because
        // Palette reads it afterwards.
        Bitmap.createScaledBitmap(resource, size.toInt(), size.toInt(), true).run {
            val rounded = applyRoundedCorners(radius = cornerRadius)
            recycle()
            canvas.drawBitmap(rounded, startPoint, startPoint, null)
        }
        // Returns avatar size plus corner radius, 220 + 40 = 260. The caller adds a further 20 to
        // get the text x position.
        return size + cornerRadius
    }

    private fun drawBackground(canvas: Canvas) {
        val strokeWidth = 40f
        // The rounded rectangle covers the whole canvas, with 40 used as both corner radii.
        Rect(0, 0, canvas.width, canvas.height).toRectF().run {
            val backgroundPainter = Paint()
            backgroundPainter.color = context.getColor(R.color.bg_brand_text)
            canvas.drawRoundRect(this, strokeWidth, strokeWidth, backgroundPainter)
        }
    }

    data class Parameters(
        val title: String,
    )

    private fun drawTextLayout(
        layout: StaticLayout,
        y: Float,
        x: Float,
        canvas: Canvas,
    ): Float {
        /**
         * Each row is drawn into its own bitmap, 870 wide to match the layout width and as tall as
         * the layout, then copied onto the card at (x, y).
         */
        return Bitmap
            .createBitmap(
                870,
                layout.height,
                Bitmap.Config.ARGB_8888,
            ).run {
                val textCanvas = Canvas(this)
                // The height is captured before recycle, so the returned value never reads a
                // recycled bitmap.
                val height = height
                layout.draw(textCanvas)
                canvas.drawBitmap(this, x, y, null)
                recycle()
                height.toFloat()
            }
    }

    // Draws onto a fixed-width bitmap and saves it as a PNG in the app's "shares" directory
    private fun renderToFile(
        height: Int,
        draw: (Canvas) -> Unit,
    ): File {
        // The width of 1170 fits the text column, which starts at 280 and is 870 wide, ending at
        // 1150.
        val bitmap = Bitmap.createBitmap(1170, height, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        val filesDir = context.filesDir
        val directory = File(filesDir, "shares")
        // The result of mkdirs is not checked, so a failure to create the directory only shows up
        // when createTempFile throws.
        if (!directory.exists()) {
            directory.mkdirs()
        }
        // createTempFile inserts a unique part between "story" and ".png", so repeated shares
        // never overwrite each other. Nothing here deletes old files.
        val file = File.createTempFile("story", ".png", directory)
        FileOutputStream(file).use { stream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        }
        bitmap.recycle()
        return file
    }

    /**
     * A width of 870 with one line and an END ellipsis means long text is cut short with an
     * ellipsis rather than wrapping beyond the 260 px card height.
     */
    private fun buildLayout(
        text: String,
        textPaint: TextPaint,
    ): StaticLayout =
        StaticLayout.Builder
            .obtain(text, 0, text.length, textPaint, 870)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setMaxLines(1)
            .setEllipsize(TextUtils.TruncateAt.END)
            .build()

    private fun createPaint(
        textSize: Float,
        color: Int = android.graphics.Color.WHITE,
        typeface: Typeface? = ResourcesCompat.getFont(context, R.font.podimodiatype_medium),
    ): TextPaint {
        val textPaint = TextPaint()
        textPaint.isAntiAlias = true
        textPaint.typeface = typeface
        textPaint.textSize = textSize
        textPaint.textAlign = Paint.Align.LEFT
        textPaint.color = color
        textPaint.alpha = 255
        return textPaint
    }

    companion object {
        /**
         * Side length in px of the square avatar. It also fixes where the text column begins.
         */
        private const val AVATAR_SIZE = 220
    }
}
