package images

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import image.RemoteImage

/** [RemoteImage] of an image address, as the queue rows show their covers. */
@Composable
fun SImage(url: String, modifier: Modifier = Modifier, @DrawableRes placeholder: Int) =
    RemoteImage(model = url, modifier = modifier, placeholder = placeholder)
