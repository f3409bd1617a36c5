/*
 * Wraps Glide's Compose image so that a single drawable serves as the preview, the loading image
 * and the failure image. The model is passed to Glide as it is.
 */
package image

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.bumptech.glide.request.RequestOptions
import com.skydoves.landscapist.glide.GlideImage

/**
 * Loads model as an image; the placeholder drawable shows while it loads and when the load fails.
 */
@Composable
fun RemoteImage(
    model: Any?,
    modifier: Modifier = Modifier,
    requestOptions: @Composable () -> RequestOptions = { RequestOptions() },
    contentScale: ContentScale = ContentScale.Crop,
    @DrawableRes placeholder: Int,
) {
    GlideImage(
        imageModel = model,
        modifier = modifier,
        requestOptions = requestOptions,
        contentScale = contentScale,
        previewPlaceholder = placeholder,
        loading = { Image(painterResource(placeholder), null, Modifier.matchParentSize(), contentScale = contentScale) },
        failure = { Image(painterResource(placeholder), null, Modifier.matchParentSize(), contentScale = contentScale) },
    )
}
