package app.theme

import app.theme2.AppColorsLocal
import app.theme2.DimensLocal
import app.theme2.SpacesDefaults
import app.theme2.TypographyDefaults

// The app's theme locals (app.theme2) under the names these composables import.
val LocalAppColors = AppColorsLocal.localColors
val LocalAppTypography = TypographyDefaults.LocalTypography
val LocalTypography = TypographyDefaults.LocalTypography
val TypographyLocal = TypographyDefaults.LocalTypography
val LocalDimens = DimensLocal.localGrid
val LocalSpaces = SpacesDefaults.localSpaces
val SpacesLocal = SpacesDefaults.localSpaces
