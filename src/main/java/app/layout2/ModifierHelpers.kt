package app.layout2

import androidx.compose.ui.e_2
import androidx.compose.ui.graphics.c_2
import androidx.compose.ui.platform.b2_2
import androidx.compose.ui.platform.z1_2
import app.shapes.DefaultShapes
import app.shapes.ShadowDefaults
import app.shapes.Shape
import app.unit.Dp

object ModifierHelpers {
    /**
     * Clip defaults to true for any positive elevation.
     */
    @JvmStatic
    fun e_2.shadow(
        elevation: Dp,
        shape: Shape = DefaultShapes.rectangle(),
        clip: Boolean = elevation > Dp(0f),
        ambientColor: Long = ShadowDefaults.color(),
        spotColor: Long = ShadowDefaults.color(),
    ): e_2 {
        // With zero elevation and no clip, no layer is added and the modifier is returned
        // unchanged. Clip alone still adds a layer so the shape can clip.
        return if (elevation > Dp(0f) || clip) {
            // A separate inspector callback is only used while the debug inspector is enabled
            val inspectorInfo: (b2_2) -> Unit =
                if (z1_2.c()) { { throw NullPointerException() } } else z1_2.a()
            z1_2.b(
                this,
                inspectorInfo,
                c_2.a(e_2.a_5) { layer ->
                    layer.A0(layer.h1(elevation))
                    layer.F(shape)
                    layer.k0(clip)
                    layer.e0(ambientColor)
                    layer.q0(spotColor)
                },
            )
        } else {
            this
        }
    }
}
