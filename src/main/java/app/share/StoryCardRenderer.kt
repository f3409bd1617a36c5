/*
 * Acts as a Glide target that turns a loaded cover bitmap into a 512-pixel-wide share image and
 * writes it as a PNG under filesDir/shares. renderStoryCard measures every part first, because the
 * canvas bitmap must have its final height before anything is drawn. It then stacks the parts from
 * the top: listen-on text, scaled logo, rounded cover with a blurred shadow, an optional exclusive
 * label, the title and the subtitle. Each draw helper returns the height it used, which moves the
 * running y position down. Palette generation then runs asynchronously, and its callback reports
 * the file and palette through onResults.
 */
package app.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Size
import androidx.core.content.res.ResourcesCompat
import app.graphics.BitmapEffects
import com.pelmerel.R
import androidx.palette.graphics.Palette
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.io.FileOutputStream

class StoryCardRenderer(
    private val context: Context,
    private val parameters: Parameters,
    private val onResults: (Result<ResultData>) -> Unit,
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        renderStoryCard(resource, transition)
    }

    /**
     * No placeholder is shown, so clearing the load needs no action here.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        onResults(Result.failure(IllegalStateException("Story card image failed to load")))
    }

    fun renderStoryCard(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val pelmerelLogoBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.pelmerel_logo)
        val logoScale = 0.5f
        val scaledPelmerelLogoHeight = (pelmerelLogoBitmap.height * logoScale).toInt()

        // Fixed part of the height: two 64-pixel allowances, the half-size logo height, and 408.
        // For a logo 120 pixels tall: 128 + 60 + 408 = 596.
        val height = 64 * 2 + scaledPelmerelLogoHeight + 408

        val titleLayout = buildTextLayout(parameters.title, createTextPaint(24f, color = Color.WHITE))
        val subtitleLayout = buildTextLayout(parameters.subtitle, createTextPaint(20f, color = Color.WHITE, alpha = 70))

        val exclusiveString = context.getString(R.string.exclusive)
        val exclusiveLayout = buildTextLayout(exclusiveString, createTextPaint(20f, color = 0x8F9178))
        // The label layout is always built, but its height is counted only when the flag is set,
        // which matches the conditional draw below.
        val exclusiveHeight: Float = if (parameters.exclusive) {
            exclusiveLayout.height.toFloat()
        } else {
            0f
        }

        // Text heights come from the StaticLayouts. A two-line title of 60, a subtitle of 26 and
        // no label give 596 + 60 + 26 = 682.
        val finalHeight = height + titleLayout.height + subtitleLayout.height + exclusiveHeight.toInt()

        val file = renderToTempFile(finalHeight) { canvas ->
            var currentY = 0f

            currentY += drawListenOnText(0f, canvas)

            val logoHeight = drawScaledLogo(pelmerelLogoBitmap, scaledPelmerelLogoHeight, currentY, canvas)
            currentY += logoHeight

            pelmerelLogoBitmap.recycle()

            val imageHeight = drawBlurredImage(resource, currentY, canvas)
            currentY += imageHeight

            if (parameters.exclusive) {
                currentY += drawTextLayout(exclusiveLayout, currentY, canvas)
            }

            currentY += drawTextLayout(titleLayout, currentY, canvas)

            // The subtitle is drawn last, so the height it returns is not used.
            drawTextLayout(subtitleLayout, currentY, canvas)
        }

        // onResults runs from the Palette callback, after the file has been written, and the
        // palette passed to it may be null.
        Palette.from(resource).generate {
            onResults(Result.success(ResultData(file, it)))
        }
    }

    /**
     * Allocates the fixed-width canvas bitmap, lets block draw onto it, and saves it under a
     * unique temp name with the prefix story and the suffix .png. The shares directory is created
     * on first use.
     */
    private fun renderToTempFile(height: Int, block: (Canvas) -> Unit): File {
        val bitmap = Bitmap.createBitmap(512, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        block.invoke(canvas)

        val filesDir: File = context.filesDir
        val imageDir = File(filesDir, "shares")

        if (!imageDir.exists()) {
            imageDir.mkdirs()
        }

        val file = File.createTempFile("story", ".png", imageDir)
        val stream = FileOutputStream(file)
        // use closes the stream even if compress throws; PNG is lossless, so the quality value of
        // 100 has no effect.
        stream.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        bitmap.recycle()

        return file
    }

    /**
     * Wraps text to the full 512-pixel width, centred, and limits it to five lines, so the layout
     * height covers at most five lines.
     */
    private fun buildTextLayout(text: String, paint: TextPaint): StaticLayout {
        return StaticLayout.Builder.obtain(text, 0, text.length, paint, 512)
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .setMaxLines(5)
            .build()
    }

    private fun createTextPaint(textSize: Float, color: Int = Color.WHITE, align: Paint.Align = Paint.Align.LEFT, alpha: Int = 255): TextPaint {
        val paint = TextPaint()
        paint.isAntiAlias = true
        paint.typeface = ResourcesCompat.getFont(context, R.font.podimodiatype_medium)
        paint.textSize = textSize
        paint.textAlign = align
        paint.color = color
        // Alpha is set after color, so it replaces the alpha byte of the color; for example, the
        // subtitle is drawn at 70/255 opacity.
        paint.alpha = alpha
        paint.setShadowLayer(0.01f, -2.0f, 2.0f, 0x33000000)

        return paint
    }

    /**
     * Scales the cover to 409 pixels wide while keeping its aspect ratio. An 800x600 source gives
     * 409 / 1.333 ≈ 306. The cover gets rounded corners and is wrapped in a shadow, and the
     * intermediate bitmaps are recycled as each one is replaced.
     */
    private fun drawBlurredImage(resource: Bitmap, top: Float, canvas: Canvas): Float {
        val cornerRadius = 12f
        val coverWidth = 409
        val coverHeight = (coverWidth / (resource.width.toFloat() / resource.height.toFloat())).toInt()
        val coverScaledBitmapUnrounded = Bitmap.createScaledBitmap(resource, coverWidth, coverHeight, true)
        val coverScaledBitmap = BitmapEffects.applyRoundedCorners(coverScaledBitmapUnrounded, cornerRadius)
        coverScaledBitmapUnrounded.recycle()

        val imageEffect = BitmapEffects.createBlurredShadow(
            coverScaledBitmap, Size(coverWidth, coverHeight), 0x66000000,
            6,
            12,
            PointF(2f, 4f),
        )

        coverScaledBitmap.recycle()
        val imageEffectBitmap = imageEffect
        // Centring uses the shadow bitmap's width, which may differ from the 409-pixel cover.
        val imageEffectLeftMargin = (canvas.width - imageEffectBitmap.width) * 0.5f
        val topMargin = 24f

        val drawOffsetY = top + topMargin
        val drawOffsetX = imageEffectLeftMargin

        canvas.drawBitmap(imageEffectBitmap, drawOffsetX, drawOffsetY, null)
        imageEffectBitmap.recycle()

        // The returned height is the cover height plus the 24-pixel top margin, not the height of
        // the shadow bitmap.
        return coverHeight.toFloat() + topMargin
    }

    /**
     * With centre alignment, the text is drawn at x=256 with its baseline 24 pixels below top, and
     * 24 is reported as the height it used.
     */
    private fun drawListenOnText(top: Float, canvas: Canvas): Float {
        val listenOnString = context.getString(R.string.listenOn)
        val listenOnTextPaint = createTextPaint(24f, color = Color.WHITE, align = Paint.Align.CENTER)
        val x = 512f / 2f
        val actualHeight = 24
        canvas.drawText(listenOnString, x, top + actualHeight, listenOnTextPaint)
        return actualHeight.toFloat()
    }

    /**
     * The width is halved here, and height was computed with the same 0.5 scale, so the logo keeps
     * its aspect ratio. It is drawn 16 pixels below top, but the returned value is only the scaled
     * height.
     */
    private fun drawScaledLogo(logo: Bitmap, height: Int, top: Float, canvas: Canvas): Float {
        val logoScale = 0.5f
        val scaledPelmerelLogoWidth = (logo.width * logoScale).toInt()
        val pelmerelScaledLogoBitmap = Bitmap.createScaledBitmap(logo, scaledPelmerelLogoWidth, height, true)
        val logoX = (512 - pelmerelScaledLogoBitmap.width) * 0.5f

        canvas.drawBitmap(pelmerelScaledLogoBitmap, logoX, top + 16, null)
        logo.recycle()
        pelmerelScaledLogoBitmap.recycle()
        return pelmerelScaledLogoBitmap.height.toFloat()
    }

    /**
     * Renders the layout into an offscreen bitmap exactly layout.height tall and copies it to the
     * left edge at top, returning that height.
     */
    private fun drawTextLayout(layout: StaticLayout, top: Float, canvas: Canvas): Float {
        val cachedImage = Bitmap.createBitmap(512, layout.height, Bitmap.Config.ARGB_8888)
        val imageCanvas = Canvas(cachedImage)
        val actualHeight = cachedImage.height
        layout.draw(imageCanvas)
        canvas.drawBitmap(cachedImage, 0f, top, null)
        cachedImage.recycle()
        return actualHeight.toFloat()
    }

    data class Parameters(
        val title: String,
        val subtitle: String,
        val exclusive: Boolean,
    )

    /**
     * palette is nullable because Palette generation may not produce a result.
     */
    data class ResultData(val file: File, val palette: Palette?)

    companion object
}
