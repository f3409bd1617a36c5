/*
 * Base for story-sharing strategies. Each is bound to one config class, checked by supports.
 * Subclasses build platform intents, and image ones call prepareIntent to attach a FileProvider
 * URI for the rendered image, the content link, and two background colours taken from the image
 * palette.
 */
package app.share

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import androidx.core.content.FileProvider
import java.util.Locale
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.reflect.KClass

abstract class ShareStoryStrategy(private val targetClass: KClass<out ShareStoryConfig>) {

    // Scales the RGB channels by the given factor, clamping each to 255 and keeping alpha.
    private fun darkenColor(color: Int, factor: Float): Int {
        val a = Color.alpha(color)
        // Worked example with factor 1.1: red 200 becomes 220, and red 240 becomes 264, clamped to
        // 255.
        val r = (Color.red(color) * factor).roundToInt()
        val g = (Color.green(color) * factor).roundToInt()
        val b = (Color.blue(color) * factor).roundToInt()

        return Color.argb(a, min(r, 255), min(g, 255), min(b, 255))
    }

    /**
     * This may return null; the launcher then starts nothing.
     */
    abstract fun createShareData(shareStoryConfig: ShareStoryConfig): ShareData?

    protected fun prepareIntent(intent: Intent , shareStoryConfig: ShareStoryConfig) : Pair<Intent, Uri>{
        // getOrThrow rethrows a failed render. Subclasses check isFailure first so they can throw
        // StoryImageCreationException instead.
        val imageFile = shareStoryConfig.asset.getOrThrow().file
        val palette = shareStoryConfig.asset.getOrThrow().palette
        val fileUri = FileProvider.getUriForFile(
            shareStoryConfig.activity,
            "com.pelmerel.provider",
            imageFile
        )
        // With no palette, the colour falls back to transparent (0), which formats as #000000.
        val dominantColor = palette?.getDominantColor(
            Color.TRANSPARENT
        ) ?: Color.TRANSPARENT
        // %06X pads to at least six hex digits but prints the whole ARGB int. Opaque red,
        // 0xFFFF0000, therefore prints #FFFF0000, with the alpha included.
        val topColorStr = "#%06X".format(Locale.getDefault(), dominantColor)
        // The bottom colour scales the dominant colour's RGB by 1.1 and formats it the same way as
        // the top colour.
        val bottomColorStr = run {
            val factor = 1.1f
            val darkenedColor = darkenColor(dominantColor, factor)

            "#%06X".format(Locale.getDefault(), darkenedColor)
        }
        intent.apply {
            // Assigning flags replaces any flags set on the incoming intent.
            this.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            this.type = "image/png"
            this.putExtra("interactive_asset_uri", fileUri)
            this.putExtra("content_url", shareStoryConfig.contentUrl)
            this.putExtra("top_background_color", topColorStr)
            this.putExtra("bottom_background_color", bottomColorStr)
        }
        return Pair(intent, fileUri)
    }

    /**
     * Uses KClass equality, so only the exact config class matches and subclasses are not
     * accepted.
     */
    fun supports(shareStoryConfig: KClass<out ShareStoryConfig>): Boolean {
        return shareStoryConfig == targetClass
    }

    companion object
}
