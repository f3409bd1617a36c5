package profile.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import app.theme2.AppColorsLocal
import com.skydoves.landscapist.glide.GlideImage

/**
 * A user's avatar cropped to a circle; the circle stays filled with the button background while
 * the image loads or when it cannot be loaded.
 */
@Composable
fun ProfileImage(
    modifier: Modifier = Modifier,
    avatarUrl: String,
) {
    GlideImage(
        imageModel = avatarUrl,
        modifier = modifier
            .clip(CircleShape)
            .background(AppColorsLocal.current.buttonBackground),
        contentScale = ContentScale.Crop,
    )
}
