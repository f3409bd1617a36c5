package app.layout

import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Caps the content's width on large screens, as largeScreenPadding(600) does for its padding. */
fun Modifier.contentWidth(): Modifier = widthIn(max = 600.dp)

/** As [WindowSizeClasses.isCompactHeightExpandedWidth], for callers that pass the classes in. */
fun isCompactHeightExpandedWidth(windowSizeClasses: WindowSizeClasses) = windowSizeClasses.isCompactHeightExpandedWidth()
