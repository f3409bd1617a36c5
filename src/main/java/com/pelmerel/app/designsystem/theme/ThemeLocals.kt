package com.pelmerel.app.designsystem.theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.theme2.AppColorsLocal
import app.theme2.TypographyDefaults

// The app's theme (app.theme2) under the names these composables import.
val LocalAppColors = AppColorsLocal.localColors
val LocalTypography = TypographyDefaults.LocalTypography

object TextSizes {
    val button: TextUnit = 14.sp
}
