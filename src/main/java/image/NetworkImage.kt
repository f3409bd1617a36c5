package image

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.skydoves.landscapist.glide.GlideImage

/**
 * Loads the image at imageUrl; placeholder is shown while it loads and error when it fails.
 */
@Composable
fun NetworkImage(
    imageUrl: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    placeholder: @Composable BoxScope.() -> Unit = {},
    error: @Composable BoxScope.() -> Unit = {},
) {
    GlideImage(
        imageModel = imageUrl,
        modifier = modifier,
        contentScale = contentScale,
        loading = { placeholder() },
        failure = { error() },
    )
}
