/*
 * Three public entry points take differently named arguments, settle on one model, scale and pair
 * of resource ids, and pass them to the private Show. Show draws a GlideImage and may also run
 * palette extraction. In all resource ids, 0 stands for "no resource", and orElse resolves it.
 */
package app.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.palette.PaletteEffect
import com.skydoves.landscapist.glide.GlideImage
import image.ImageOptions

/**
 * The app's network image (the Kotlin form of ScreenBridge.java, whose compiled Compose calls
 * Kotlin callers cannot make): the model loaded through Glide, a placeholder while it loads, an
 * error image when it fails. The callers name the same slots differently, so each slot has the
 * names its callers use; the first one given counts.
 */
object ScreenBridge {
    /**
     * The model is imageModel, else model, else bridgeId. A non-null background overrides
     * contentScale. The placeholder falls back to playbackIcon, and the error image falls back to
     * the placeholder and then to playbackIcon: with placeholder 0, error 0 and playbackIcon 5,
     * both are 5. firstIcon replaces the loading content and secondIcon the failure content.
     */
    @Composable
    fun render(
        imageModel: Any? = null,
        modifier: Modifier = Modifier,
        model: Any? = null,
        bridgeId: Any? = null,
        contentScale: ContentScale = ContentScale.Crop,
        background: ContentScale? = null,
        @DrawableRes placeholder: Int = 0,
        @DrawableRes error: Int = 0,
        @DrawableRes playbackIcon: Int = 0,
        firstIcon: (@Composable () -> Unit)? = null,
        secondIcon: (@Composable () -> Unit)? = null,
    ) = Show(
        imageModel ?: model ?: bridgeId, modifier, background ?: contentScale,
        placeholder.orElse(playbackIcon), error.orElse(placeholder).orElse(playbackIcon), firstIcon, secondIcon, null,
    )

    @Composable
    fun renderWithState(
        data: Any? = null,
        modifier: Modifier = Modifier,
        url: Any? = null,
        contentScale: ContentScale = ContentScale.Crop,
        options: ImageOptions? = null,
        @DrawableRes placeholder: Int = 0,
        @DrawableRes placeholderResId: Int = 0,
        @DrawableRes placeholderRes: Int = 0,
    ) {
        // The first non-zero of the three ids. The same id is used for both slots, so a failed
        // load keeps showing the placeholder image.
        val shown = placeholder.orElse(placeholderResId).orElse(placeholderRes)
        Show(data ?: url, modifier, contentScale, shown, shown, null, null, options)
    }

    /**
     * The model lambda is invoked during composition, and errorRes serves as both the placeholder
     * and the error image.
     */
    @Composable
    fun load(model: () -> Any?, modifier: Modifier = Modifier, @DrawableRes errorRes: Int = 0) =
        Show(model(), modifier, ContentScale.Crop, errorRes, errorRes, null, null, null)

    /**
     * Zero means "none". For example, 0.orElse(7) gives 7 and 3.orElse(7) gives 3.
     */
    private fun Int.orElse(other: Int) = if (this != 0) this else other

    @Composable
    private fun Show(
        model: Any?,
        modifier: Modifier,
        contentScale: ContentScale,
        @DrawableRes placeholder: Int,
        @DrawableRes error: Int,
        loading: (@Composable () -> Unit)?,
        failure: (@Composable () -> Unit)?,
        options: ImageOptions?,
    ) {
        val paletteCallback = options?.paletteCallback
        // Palette extraction runs only when the options carry a callback and the model is a
        // String. Any other model skips it.
        if (paletteCallback != null && model is String) {
            PaletteEffect(url = model) { paletteCallback.onPalette(it) }
        }
        GlideImage(
            imageModel = model,
            modifier = modifier,
            contentScale = contentScale,
            previewPlaceholder = placeholder,
            loading = {
                when {
                    // Custom slot content wins over the resource image. With neither, the slot
                    // draws nothing.
                    loading != null -> loading()
                    placeholder != 0 -> Image(painterResource(placeholder), null, contentScale = contentScale)
                }
            },
            failure = {
                when {
                    failure != null -> failure()
                    error != 0 -> Image(painterResource(error), null, contentScale = contentScale)
                }
            },
        )
    }
}
