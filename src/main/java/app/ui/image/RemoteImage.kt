package app.ui.image

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.skydoves.landscapist.glide.GlideImage

/** An image loaded from [model]'s address, with its own content while loading and on failure. */
@Composable
fun RemoteImage(
    model: () -> Any?,
    modifier: Modifier = Modifier,
    @DrawableRes previewPlaceholder: Int = 0,
    loading: @Composable BoxScope.() -> Unit,
    failure: @Composable BoxScope.() -> Unit,
) {
    GlideImage(
        imageModel = model(),
        modifier = modifier,
        previewPlaceholder = previewPlaceholder,
        loading = { loading() },
        failure = { failure() },
    )
}
