package image

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** [RemoteImage] of an image address, as the download rows show their covers. */
@Composable
fun AsyncImage(url: String, modifier: Modifier = Modifier, @DrawableRes placeholder: Int) =
    RemoteImage(model = url, modifier = modifier, placeholder = placeholder)
