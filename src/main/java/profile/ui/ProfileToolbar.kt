/*
 * Draws a transparent top app bar for the profile screen, with a themed title color and a
 * navigation icon that depends on the onboarding state. While the state is Onboarding the icon is
 * a close icon; any other state shows a back arrow. The second public overload passes its
 * navigateBack lambda on as the icon's click handler.
 */
package profile.ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.onboarding.OnboardingState
import app.theme2.AppColorsLocal
import app.theme2.AppTheme
import com.pelmerel.R

@Composable
fun ProfileToolbar(
    state: OnboardingState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The transparent background lets the screen behind show through, and the elevation comes from
    // the theme's spacing values rather than a fixed number.
    TopAppBar(
        title = { ProfileToolbarTitle() },
        modifier = modifier,
        navigationIcon = {
            NavigationIcon(state = state, onClick = onClick)
        },
        backgroundColor = Color.Transparent,
        contentColor = AppColorsLocal.current.titleColor,
        elevation = AppTheme.spaces.elevation,
    )
}

@Composable
private fun NavigationIcon(
    modifier: Modifier = Modifier,
    state: OnboardingState,
    onClick: () -> Unit = {},
) {
    // Only the Onboarding state picks the close icon, and every other state falls through to the
    // back arrow.
    val drawable = when (state) {
        is OnboardingState.Onboarding -> R.drawable.ic_close_regular
        else -> R.drawable.ic_arrow_left
    }

    // This uses the same branch test as the drawable, so the spoken label always matches the
    // visible icon: "close" with the cross, "back" with the arrow.
    val contentDescription = when (state) {
        is OnboardingState.Onboarding -> R.string.accessibilityClose
        else -> R.string.backButtonTitle
    }
    IconButton(
        onClick = onClick,
        modifier = modifier
    ) {
        // The tint is read from the color composition local, so the icon follows the current color
        // scheme.
        Icon(
            painter = painterResource(drawable),
            contentDescription = stringResource(contentDescription),
            tint = AppColorsLocal.current.iconColor
        )
    }
}

/** The toolbar with its icon's action under the name the profile screen passes. */
@Composable
fun ProfileToolbar(state: OnboardingState, navigateBack: () -> Unit, modifier: Modifier = Modifier) =
    ProfileToolbar(state, modifier, onClick = navigateBack)
