package app.designsystem.theme

import app.theme2.SpacesDefaults

// The app's spaces (app.theme2) under the name these composables import.
val LocalSpaces = SpacesDefaults.localSpaces
