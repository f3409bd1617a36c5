package com.pelmerel.app.theme2

/** The theme's spacing tokens under the package some screens read them from. */
val LocalSpaces = app.theme2.LocalSpaces
