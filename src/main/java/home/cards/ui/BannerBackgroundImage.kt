/*
 * Draws a home-feed banner as a full-width box filled with the banner's background colour,
 * resolved through parseColorOrDefault against the theme default, with the banner image loaded in
 * its centre and a fallback drawable supplied. The gradient variant also records the image's
 * laid-out size in Compose state and overlays a radial gradient built from that size. Its first
 * composition therefore sees a zero size, and it recomposes once layout reports the real one.
 */
package home.cards.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.center
import app.theme2.AppColorsLocal
import app.util.parseColorOrDefault
import com.bumptech.glide.request.RequestOptions
import com.pelmerel.R
import app.home.section.Decoration
import imageloading.renderWithState

@Composable
fun bannerBackgroundImage(
    imageData: Decoration.Banner
) {
    // Resolved on every composition; the theme default comes from the current AppColorsLocal.
    val colorBg = parseColorOrDefault(imageData.backgroundColor, AppColorsLocal.current.defaultBackground())
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorBg),
        contentAlignment = Alignment.Center
    ) {
        // fillMaxHeight followed by wrapContentSize lets the image use the box's height while
        // keeping its own measured size centred. centerInside shapes the Glide request, while
        // ContentScale.Crop governs drawing.
        renderWithState(
            url = imageData.imageUrl,
            modifier =  Modifier
                .fillMaxHeight()
                .wrapContentSize(),
            requestOptions = { RequestOptions().centerInside() },
            contentAlignment = Alignment.Center,
            contentScale = ContentScale.Crop,
            fallback = R.drawable.img_dbg_munchkin
        )
    }
}

@Composable
fun bannerBackgroundImageRadiantGradient(
    imageData: Decoration.Banner
) {
    // Starts at IntSize.Zero, and the radius is then infinite. Once onGloballyPositioned stores
    // the real size, the brush is rebuilt. For example, an image 200×250 px gets its centre at
    // (100, 0) and a radius of 250.
    var size by remember { mutableStateOf(IntSize.Zero) }
    val colorBg = parseColorOrDefault(imageData.backgroundColor, AppColorsLocal.current.defaultBackground())

    // Radial gradient centred on the top edge of the image, spreading over its height
    val brush = Brush.radialGradient(
        colorStops = *WaveformLayout.INSTANCE.createAnimatedBars(colorBg),
        center = Offset(size.center.x.toFloat(), 0f),
        radius = if (size.height <= 0f) {Float.POSITIVE_INFINITY} else {size.height.toFloat()}
    )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorBg),
        contentAlignment = Alignment.Center
    ) {
        // aspectRatio(0.8f) makes width = 0.8 × height, so a 250 px height gives 200 px width. The
        // reported size is the image's, not the outer box's.
        renderWithState(
            url = imageData.imageUrl,
            modifier =  Modifier
                .fillMaxHeight()
                .wrapContentSize()
                .aspectRatio(0.8f)
                .onGloballyPositioned { size = it.size },
            requestOptions = { RequestOptions().centerInside() },
            contentAlignment = Alignment.Center,
            contentScale = ContentScale.Crop,
            fallback = R.drawable.img_dbg_munchkin
        )
        // Declared after the image, so the gradient draws over it. matchParentSize sizes it to the
        // outer Box without affecting how that Box is measured.
        Box (modifier = Modifier
            .matchParentSize()
            .background(brush))
    }
}
