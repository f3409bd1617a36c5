/*
 * Draws a transparent top app bar showing the state's title and a navigation icon. Clicking the
 * icon calls callbacks.onTopNavigationBarBackClick; with HomeViewModel's default BackClickHandler,
 * that click emits NoOpAction. The content color and elevation come from the app theme.
 */
package downloads.ui2

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.ads.factory.TopNavigationBarState
import app.theme2.AppColorsLocal
import app.theme2.AppTheme
import com.pelmerel.R

/**
 * navigationIconRes defaults to the left arrow; pass another drawable to change the icon without
 * changing the click behaviour.
 */
@Composable
fun TopNavigationBar(
    state: TopNavigationBarState,
    callbacks: Callback2,
    modifier: Modifier = Modifier,
    @DrawableRes navigationIconRes: Int = R.drawable.ic_arrow_left
) {
    CompositionLocalProvider {
        // A transparent background lets whatever sits behind the bar show through.
        val backgroundColor = Color.Transparent
        val contentColor = AppColorsLocal.current.textPrimary
        val elevation = AppTheme.spaces.elevation
        TopAppBar(
            title = { Text(state.title) },
            navigationIcon = {
                IconButton(onClick = callbacks::onTopNavigationBarBackClick) {
                    // The tint matches contentColor, so the icon and title share the theme's
                    // primary text color.
                    Icon(
                        painterResource(navigationIconRes),
                        contentDescription = "",
                        tint = AppColorsLocal.current.textPrimary
                    )
                }
            },
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            elevation = elevation,
            modifier = modifier
        )
    }
}
