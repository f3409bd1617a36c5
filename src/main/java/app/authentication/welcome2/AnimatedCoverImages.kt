/*
 * Places a list of cover images in a box at normalized positions and fades each one in with a
 * staggered delay. The custom Layout measures each child with a maximum size equal to that image's
 * sizeRatio times the container, then places it at normalizedX and normalizedY times the container
 * size, using z as its zIndex. Visibility starts false outside inspection mode, and a launched
 * effect turns it on after 200 ms, which restarts every image's animation. Children are matched to
 * images by index, so Images must emit one child per image in list order.
 */
package app.authentication.welcome2

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.ui.ScreenBridge
import com.pelmerel.R
import kotlinx.coroutines.delay

@Composable
fun AnimatedCoverImages(images: List<AnimatedCoverImage>, modifier: Modifier) {
    // In inspection mode the images are visible from the start
    val inspectionMode = LocalInspectionMode.current
    var visible by remember { mutableStateOf(inspectionMode) }

    val container = modifier
    Box(modifier = container) {
        Layout(
                content = {
                    Images(visible = visible, images = images)
                }
        ) { measurables, constraints ->
            val placeables = measurables.mapIndexed { index, measurable ->
                measurable.measure(
                        constraints.copy(
                                maxWidth = (images[index].layout.sizeRatio * constraints.maxWidth).toInt(),
                                maxHeight = (images[index].layout.sizeRatio * constraints.maxHeight).toInt(),
                        )
                )
            }
            // The layout fills the maximum constraints, so a layout of 0.21, 0.52 in that 1000 by
            // 800 container places the child's top left corner at 210, 416.
            layout(constraints.maxWidth, constraints.maxHeight) {
                placeables.forEachIndexed { index, placeable ->
                    placeable.place(
                            IntOffset(
                                    x = (images[index].layout.normalizedX * constraints.maxWidth).toInt(),
                                    y = (images[index].layout.normalizedY * constraints.maxHeight).toInt()
                            ),
                            zIndex = images[index].layout.z,
                    )
                }
            }
        }
    }

    // Keying on Unit runs this once when the composable enters composition, and the 200 ms wait
    // lets the hidden first frame show before the fade starts.
    LaunchedEffect(Unit) {
        delay(200L)
        visible = true
    }

}

@Composable
private fun Images(visible: Boolean, images: List<AnimatedCoverImage>) {
    // Each image gets its own animation, delayed by 200 ms per index, so the fifth image starts
    // 800 ms after visible flips and finishes at 2000 ms.
    images.forEachIndexed { index, image ->
        val scale by animateFloatAsState(
                targetValue = if (visible) 1f else 0f,
                animationSpec = tween(durationMillis = 1200, delayMillis = index * 200),
        )

        ScreenBridge.renderWithState(
                data = image.url,
                modifier = Modifier.clip(RoundedCornerShape(8.dp)).graphicsLayer { alpha = scale },

                placeholder = R.drawable.img_dbg_munchkin
        )
    }
}
