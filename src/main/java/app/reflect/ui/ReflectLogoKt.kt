/*
 * Draws a drawable resource as a decorative image with no content description, scaled to fit the
 * size that the caller's modifier gives it.
 */
package app.reflect.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

@Composable
fun ReflectLogo(
    @DrawableRes logo: Int,
    modifier: Modifier = Modifier,
    alignment: Alignment
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // ContentScale.Fit keeps the whole picture visible at its aspect ratio, growing or
        // shrinking it until it meets the box's width or height.
        Image(
            painter = painterResource(id = logo),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .align(alignment),
            contentScale = ContentScale.Fit
        )
    }
}
