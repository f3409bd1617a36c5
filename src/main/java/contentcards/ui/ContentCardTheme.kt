/*
 * Holds the colours a content card is drawn with; the dismiss button reads the two close-icon
 * colours.
 */
package contentcards.ui

import androidx.compose.ui.graphics.Color

data class ContentCardTheme(
    val titleTextColor: Color,
    val subtitleTextColor: Color,
    val buttonTextColor: Color,
    val backgroundColor: Color,
    val borderColor: Color,
    val closeIconColor: Color,
    val closeIconBackgroundColor: Color,
)
