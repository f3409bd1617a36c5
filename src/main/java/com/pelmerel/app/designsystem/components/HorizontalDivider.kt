/*
 * Draws a 1dp horizontal rule in the theme's divider colour, with no parameters to override it.
 */
package com.pelmerel.app.designsystem.components

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.theme2.AppColorsLocal

@Composable
fun HorizontalDivider() {
    Divider(
        color = AppColorsLocal.current.divider,
        thickness = 1.dp
    )
}
