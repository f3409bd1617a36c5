/*
 * Adds a Compose shadow modifier that applies elevation, shape clipping and shadow colors through
 * a graphics layer. It adds no layer when there is nothing to draw or clip, and it wraps the layer
 * in inspector info for tooling.
 */
package app.layout2

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.inspectable
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.unit.Dp

object ModifierHelpers {
    @JvmStatic
    fun Modifier.shadow(
        elevation: Dp,
        shape: Shape = RectangleShape,
        clip: Boolean = elevation > Dp(0f),
        ambientColor: Color = DefaultShadowColor,
        spotColor: Color = DefaultShadowColor,
    ): Modifier {
        // With the default clip, an elevation of 0.dp makes clip false, so the receiver comes back
        // unchanged. An elevation of 0.dp with clip = true still adds a layer that clips to the
        // shape and draws no shadow.
        return if (elevation > Dp(0f) || clip) {
            // A separate inspector callback is only used while the debug inspector is enabled
            val inspectorInfo: (InspectorInfo) -> Unit =
                if (isDebugInspectorInfoEnabled) { { _: InspectorInfo -> throw NullPointerException() } } else NoInspectorInfo
            inspectable(
                inspectorInfo,
            ) {
                graphicsLayer {
                    // The elevation is converted to pixels inside the layer block, so it uses that
                    // scope's density.
                    shadowElevation = elevation.toPx()
                    this.shape = shape
                    this.clip = clip
                    ambientShadowColor = ambientColor
                    spotShadowColor = spotColor
                }
            }
        } else {
            this
        }
    }
}
