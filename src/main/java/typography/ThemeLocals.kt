package typography

import app.theme2.TypographyDefaults

// The app's typography (app.theme2) under the name these composables import.
val LocalTypography = TypographyDefaults.LocalTypography
