/*
 * Lays out up to three square cover images. One or two covers sit side by side in a row, and a
 * third is centered beneath them. Each cover loads its image from a URL, shows a fallback drawable
 * if needed, and is clipped to the small theme shape. Any URLs after the third are ignored.
 */
package app.reflect.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme2.ShapesDefaults
import app.theme2.SpacesDefaults
import imageloading.renderWithState
import com.pelmerel.R

/**
 * Passes label as the URL to load, and aspectRatio(1f) keeps each cover square.
 */
@Composable
private fun ReflectContentCoverContent(
    label: String,
    modifier: Modifier = Modifier,
) {
    renderWithState(
        url = label,
        modifier = modifier
            .aspectRatio(1f)
            .clip(ShapesDefaults.localShapes.current.small),
        fallback = R.drawable.img_dbg_munchkin,
    )
}

@Composable
fun ReflectContentCovers(
    imagesUrls: List<String>,
    modifier: Modifier = Modifier,
) {
    // An empty list draws nothing at all, not even the column padding.
    if (imagesUrls.isEmpty()) {
        return
    }
    // A single cover is drawn larger, so one URL gives a 260.dp square, while two or three URLs
    // give 164.dp squares each.
    val width: Dp = if (imagesUrls.size == 1) {
        260.dp
    } else {
        164.dp
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = SpacesDefaults.localSpaces.current.small),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            ReflectContentCoverContent(
                imagesUrls[0],
                modifier = Modifier.size(width),
            )
            // The second cover sits to the right of the first, separated by the small theme
            // spacing.
            if (imagesUrls.size >= 2) {
                Spacer(modifier = Modifier.width(SpacesDefaults.localSpaces.current.small))
                ReflectContentCoverContent(
                    imagesUrls[1],
                    modifier = Modifier.size(width),
                )
            }
        }
        // A third cover goes below the first row.
        if (imagesUrls.size >= 3) {
            // This vertical gap uses the same small spacing as the horizontal gap in the row.
            Spacer(modifier = Modifier.height(SpacesDefaults.localSpaces.current.small))
            ReflectContentCoverContent(
                imagesUrls[2],
                modifier = Modifier.size(width),
            )
        }
    }
}
