/*
 * The padding equals the large button height plus the large and medium spaces.
 */
package app.reflect.ui

import androidx.compose.ui.unit.Dp
import app.designsystem.buttons.ButtonsDefaults
import app.theme2.Spaces

object ReflectSpacing {
    fun paddingFor(dimensions: Spaces): Dp {
        return ButtonsDefaults.largeHeight + dimensions.large + dimensions.medium
    }
}
