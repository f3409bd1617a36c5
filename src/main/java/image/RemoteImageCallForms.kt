package image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.pelmerel.R

/** A remote image with the cards' cover placeholder. */
@Composable
fun RemoteImage(model: Any?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Crop) =
    RemoteImage(model, modifier, contentScale = contentScale, placeholder = R.drawable.img_dbg_munchkin)
