/*
 * Measures its content with no minimum height and a maximum of the screen height converted to
 * pixels, keeping the incoming width constraints. It then takes the content's own size and reports
 * that size in dp through onSize while placing it.
 */
package com.pelmerel.app.designsystem.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import app.util.UnitUtils

@Composable
fun MeasurableContent(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    onSize: (DpSize) -> Unit = {}
) {
    val density = LocalDensity.current
    val config = LocalConfiguration.current
    SubcomposeLayout(
        modifier = modifier,
        measurePolicy = { constraints ->
            val placeable = subcompose("measurable_content") {
                // Only the first node that the content emits is measured and placed.
                content()
            }.first().measure(
                constraints.copy(
                    minHeight = 0,
                    maxHeight = UnitUtils.dpToPx(config.screenHeightDp)
                )
            )
            layout(placeable.width, placeable.height) {
                val requiredSize = DpSize(
                    with(density) { placeable.width.toDp() },
                    with(density) { placeable.height.toDp() }
                )
                // Because this runs inside the placement block, onSize fires on every layout pass,
                // not only when the size changes.
                onSize(requiredSize)
                placeable.placeRelative(0, 0)
            }
        }
    )
}
