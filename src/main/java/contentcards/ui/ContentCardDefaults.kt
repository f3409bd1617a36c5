package contentcards.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme2.AppColorsLocal

/** Shape, outline and text insets of the marketing content cards. */
object ContentCardDefaults {
    val shape = RoundedCornerShape(12.dp)
    val outlineWidth = 1.dp
    val borderWidth = 1.dp
    val textStartPadding = 16.dp
    val textEndPadding = 16.dp
    val imageTextEndPadding = 8.dp
}

/**
 * The colour sets of the card themes that the marketing backend names (neutral, branded...): a
 * light card keeps the text and close-icon colours and takes its button, background and border; a
 * filled card draws all of its content in one colour on its background.
 */
object ContentCardThemes {
    @Composable
    fun neutral(): ContentCardTheme = AppColorsLocal.current.let { light(it.primary, it.surface, it.border) }

    @Composable
    fun branded(): ContentCardTheme = AppColorsLocal.current.let { filled(it.onPrimary, it.primary, it.primary) }

    @Composable
    fun premium(): ContentCardTheme = AppColorsLocal.current.let { light(it.accent, it.cardBackground, it.accent) }

    @Composable
    fun attention(): ContentCardTheme = AppColorsLocal.current.let { light(it.highlight, it.surface, it.highlight) }

    @Composable
    fun warning(): ContentCardTheme = AppColorsLocal.current.let { filled(it.onError, it.error, Color.Transparent) }

    @Composable
    private fun light(button: Color, background: Color, border: Color): ContentCardTheme = AppColorsLocal.current.let {
        ContentCardTheme(
            titleTextColor = it.textPrimary,
            subtitleTextColor = it.textSecondary,
            buttonTextColor = button,
            backgroundColor = background,
            borderColor = border,
            closeIconColor = it.icon,
            closeIconBackgroundColor = it.backgroundSecondary,
        )
    }

    private fun filled(content: Color, background: Color, closeIconBackground: Color) =
        ContentCardTheme(content, content, content, background, background, content, closeIconBackground)
}

/** The theme a card gets when it names none. */
object ContentCardThemeDefaults {
    @Composable
    fun theme(): ContentCardTheme = ContentCardThemes.neutral()
}
