package app.theme2

// Lower-case names of the theme's locals that some composables read.
val localColors = AppColorsLocal.localColors
val localSpaces = SpacesDefaults.localSpaces
val localTypography = TypographyDefaults.LocalTypography
