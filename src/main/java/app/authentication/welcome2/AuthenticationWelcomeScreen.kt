/*
 * Draws the welcome screen from a WelcomeState. A scrollable ConstraintLayout places optional
 * animated cover images above a body. The body holds a greeting, one outlined button per available
 * authentication and a terms text with links. Nothing here changes state: buttons pass their
 * provider to onButtonClicked, links pass a String to onLinkClicked, and all shown data comes from
 * the caller's state. AuthenticationWelcomeScreen only forwards its arguments to
 * AuthenticationWelcome.
 */
package app.authentication.welcome2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.authentication.welcome.WelcomeState
import app.layout.LocalWindowSizeClasses
import app.layout.contentWidth
import app.layout.isCompactHeightExpandedWidth
import app.layout.largeScreenPadding
import app.theme2.LocalAppColors
import app.theme2.LocalSpaces
import app.theme2.LocalTypography
import app.designsystem.buttons.OutlinedButtonWithIcon
import app.ui.text.ClickableResourceText
import com.pelmerel.R

@Composable
fun AuthenticationWelcome(state: WelcomeState, callbacks: AuthenticationWelcomeCallbacks) {
    val windowSizeClasses = LocalWindowSizeClasses.current

    // The vertical scroll wraps both the images and the body, so content taller than the window is
    // reached by scrolling.
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(LocalAppColors.current.bg)
    ) {
        // title is the slot for the cover images and body for the texts and buttons; body's top is
        // linked to title's bottom in both cases below.
        val (title, body) = createRefs()

        // With an empty list, or on a window where the check below fails, nothing is composed for
        // title, yet the body stays linked to it.
        if (state.coverImages.isNotEmpty()) {
            // Cover images are hidden on short, wide windows
            if (!isCompactHeightExpandedWidth(windowSizeClasses)) {
                // aspectRatio(1f) comes after largeScreenPadding(600), so the square takes its
                // side from the width left after that padding.
                AnimatedCoverImages(
                    modifier = Modifier
                        .constrainAs(title) {
                            linkTo(start = parent.start, end = parent.end)
                            // A bias of 0f pushes the images to the top of the space between the
                            // parent's top and the body's top, not to its middle.
                            linkTo(top = parent.top, bottom = body.top, topMargin = 0.dp, bias = 0f)
                        }
                        .largeScreenPadding(600)
                        .aspectRatio(1f),
                    images = state.coverImages,
                )
            }
        }
        Body(
            modifier = Modifier
                .constrainAs(body) {
                    linkTo(start = parent.start, end = parent.end)
                    linkTo(top = title.bottom, bottom = parent.bottom)
                }
                .contentWidth(),
            state = state,
            callbacks = callbacks,
        )
    }
}

@Composable
private fun Body(
    modifier: Modifier,
    state: WelcomeState,
    callbacks: AuthenticationWelcomeCallbacks
) {
    val spaces = LocalSpaces.current
    val typography = LocalTypography.current
    val colors = LocalAppColors.current

    // The horizontal inset from the theme spaces applies to every child of the column, so the
    // greeting, buttons and terms share one margin.
    Column(
        modifier = modifier.padding(horizontal = spaces.large)
    ) {
        Text(
            text = stringResource(R.string.onboardingWelcomeToPelmerel),
            style = typography.label2,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = spaces.medium)
        )
        // One button is drawn per entry in list order; each click reports that entry's provider
        // rather than its position.
        state.availableAuthentications.forEach { authentication ->
            OutlinedButtonWithIcon(
                modifier = Modifier.padding(bottom = spaces.medium),
                text = stringResource(authentication.labelRes),
                iconRes = authentication.iconRes,
                enabled = authentication.provider == state.loadingAuthentication,
                onClick = { callbacks.onButtonClicked(authentication.provider) },
            )
        }
        // The links come from state.links, and a tap hands the tapped value to
        // callbacks.onLinkClicked.
        ClickableResourceText(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = spaces.small),
            value = R.string.androidOnboardingWelcomeTerms,
            style = typography.label3.copy(color = colors.accent, textAlign = TextAlign.Center),
            linkMap = state.links,
            onClick = callbacks::onLinkClicked
        )
    }
}

/** The welcome screen under the name and parameters its fragment uses. */
@Composable
fun AuthenticationWelcomeScreen(widgetState: WelcomeState, callbacks: AuthenticationWelcomeCallbacks) =
    AuthenticationWelcome(widgetState, callbacks)
