/*
 * Shows the image at url as a square cropped to fill and clipped to the theme's container shape,
 * by handing it to ScreenBridge.renderWithState with R.drawable.ic_home as the placeholder.
 */
package app.fragments

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import app.theme2.ThemeAccessor
import app.theme2.containerShape
import app.ui.ScreenBridge
import com.pelmerel.R
import image.ImageOptions
import image.PaletteCallback
import androidx.palette.graphics.Palette

@Composable
fun Cover(
    modifier: Modifier,
    url: String,
    onEvent: ((Palette) -> Unit)? = {}
) {
    // The default {} is non-null, so a PaletteCallback is built unless the caller passes null;
    // then none reaches ImageOptions.
    val paletteCallback = onEvent?.let { PaletteCallback(it) }
    ScreenBridge.renderWithState(
        modifier = modifier
            .aspectRatio(1.0f)
            .clip(ThemeAccessor.defaultShapes.containerShape()),
        url = url,
        contentScale = ContentScale.Crop,
        options = ImageOptions(
            paletteCallback = paletteCallback,
        ),
        placeholder = R.drawable.ic_home,
    )
}
