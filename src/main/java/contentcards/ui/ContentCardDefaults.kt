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

/** The colour sets of the card themes that the marketing backend names (neutral, branded...). */
object ContentCardThemes {
    @Composable
    fun neutral(): ContentCardTheme = AppColorsLocal.current.let {
        ContentCardTheme(
            titleTextColor = it.textPrimary,
            subtitleTextColor = it.textSecondary,
            buttonTextColor = it.primary,
            backgroundColor = it.surface,
            borderColor = it.border,
            closeIconColor = it.icon,
            closeIconBackgroundColor = it.backgroundSecondary,
        )
    }

    @Composable
    fun branded(): ContentCardTheme = AppColorsLocal.current.let {
        ContentCardTheme(
            titleTextColor = it.onPrimary,
            subtitleTextColor = it.onPrimary,
            buttonTextColor = it.onPrimary,
            backgroundColor = it.primary,
            borderColor = it.primary,
            closeIconColor = it.onPrimary,
            closeIconBackgroundColor = it.primary,
        )
    }

    @Composable
    fun premium(): ContentCardTheme = AppColorsLocal.current.let {
        ContentCardTheme(
            titleTextColor = it.textPrimary,
            subtitleTextColor = it.textSecondary,
            buttonTextColor = it.accent,
            backgroundColor = it.cardBackground,
            borderColor = it.accent,
            closeIconColor = it.icon,
            closeIconBackgroundColor = it.backgroundSecondary,
        )
    }

    @Composable
    fun attention(): ContentCardTheme = AppColorsLocal.current.let {
        ContentCardTheme(
            titleTextColor = it.textPrimary,
            subtitleTextColor = it.textSecondary,
            buttonTextColor = it.highlight,
            backgroundColor = it.surface,
            borderColor = it.highlight,
            closeIconColor = it.icon,
            closeIconBackgroundColor = it.backgroundSecondary,
        )
    }

    @Composable
    fun warning(): ContentCardTheme = AppColorsLocal.current.let {
        ContentCardTheme(
            titleTextColor = it.onError,
            subtitleTextColor = it.onError,
            buttonTextColor = it.onError,
            backgroundColor = it.error,
            borderColor = it.error,
            closeIconColor = it.onError,
            closeIconBackgroundColor = Color.Transparent,
        )
    }
}

/** The theme a card gets when it names none. */
object ContentCardThemeDefaults {
    @Composable
    fun theme(): ContentCardTheme = ContentCardThemes.neutral()
}
