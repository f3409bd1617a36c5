package imageloading

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.bumptech.glide.request.RequestOptions
import com.skydoves.landscapist.glide.GlideImage

/**
 * Loads the image at url; while it loads nothing is drawn, and a failed load shows the fallback
 * drawable with the same alignment and scale.
 */
@Composable
fun renderWithState(
    url: String?,
    modifier: Modifier = Modifier,
    requestOptions: @Composable () -> RequestOptions = { RequestOptions() },
    contentAlignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Crop,
    @DrawableRes fallback: Int,
) {
    GlideImage(
        imageModel = url,
        modifier = modifier,
        requestOptions = requestOptions,
        alignment = contentAlignment,
        contentScale = contentScale,
        previewPlaceholder = fallback,
        failure = {
            Image(painterResource(fallback), null, Modifier.matchParentSize(), contentAlignment, contentScale)
        },
    )
}
