/*
 * Draws cover art as three GlowingContent layers stacked inside one Box, each with alpha 0.16f, a
 * transparent colour and the theme's small border width. Box draws children in order, so each
 * gradient layer sits above the one before it. Each later layer is shifted further from the
 * top-start corner, making a diagonal cascade.
 */
package app.selralio

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.times
import app.theme2.SpacesDefaults
import com.pelmerel.app.designsystem.components.GlowingContent
import app.selralio.CoverArtComposables.gradient1Content
import app.selralio.CoverArtComposables.gradient2Content
import app.selralio.CoverArtComposables.gradient3Content

/**
 * The caller's modifier applies only to the outer Box, while the inner layers size and offset
 * themselves.
 */
@Composable
fun DalnoTiaCoverArt(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
    ) {
        GlowingContent(
            alpha = 0.16f,
            color = Color.Transparent,
            borderWidth = SpacesDefaults.localSpaces.current.small,
            content = gradient1Content,
        )

        // Inset by one largeMedium step from top and start. If largeMedium were 16dp, the three
        // layers would start at 0, 16 and 32dp.
        GlowingContent(
            alpha = 0.16f,
            color = Color.Transparent,
            borderWidth = SpacesDefaults.localSpaces.current.small,
            modifier = Modifier
                .padding(
                    start = SpacesDefaults.localSpaces.current.largeMedium,
                    top = SpacesDefaults.localSpaces.current.largeMedium,
                ),
            content = gradient2Content
        )

        // Uses twice the largeMedium inset, and multiplying an Int by Dp relies on the imported
        // times operator.
        GlowingContent(
            alpha = 0.16f,
            color = Color.Transparent,
            borderWidth = SpacesDefaults.localSpaces.current.small,
            modifier = Modifier
                .padding(
                    start = 2 * SpacesDefaults.localSpaces.current.largeMedium,
                    top = 2 * SpacesDefaults.localSpaces.current.largeMedium,
                ),
            content = gradient3Content,
        )
    }
}
