/*
 * Builds a full-screen Compose layout with a close toolbar at the top, a rounded card holding
 * cover art and two lines of text in the middle, and a progress-style continue button at the
 * bottom. DalnoTia is the entry point: it takes a CoverProgressState.Default and a Dismissible,
 * sends the close icon to close and the button to onContinueClick, and passes state.progress to
 * the button. The private helpers take their spacing, shapes, colors and typography from
 * composition locals.
 */
package app.selralio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.testing.PlayerElement
import app.testing.testIdTag
import app.designsystem.buttons.ProgressButton
import app.theme2.LocalAppColors
import app.theme2.LocalShapes
import app.theme2.LocalSpaces
import app.theme2.LocalTypography
import com.pelmerel.R

@Composable
fun DalnoTia(
    modifier: Modifier = Modifier,
    state: CoverProgressState.Default,
    callbacks: Dismissible,
) {
    // Only the top and bottom system bar insets are taken, as padding values, so side insets have
    // no effect on the height or padding below.
    val barsPadding = WindowInsets.systemBars
        .only(WindowInsetsSides.Top + WindowInsetsSides.Bottom)
        .asPaddingValues()
    val configuration = LocalConfiguration.current
    // Height in dp from the current configuration; with the bar padding added, a screenHeightDp of
    // 800, a top inset of 24dp and a bottom inset of 48dp give a column height of 872dp, and the
    // padding then leaves 800dp for the children.
    val screenHeight = configuration.screenHeightDp
    // SpaceBetween puts the toolbar at the top edge and the button at the bottom edge, with the
    // card centred in the space left between them.
    return Column(
        // Full screen height including the system bars, with the bars' space padded back out
        modifier = modifier
            .height(screenHeight.dp + barsPadding.calculateBottomPadding() + barsPadding.calculateTopPadding())
            .padding(top = barsPadding.calculateTopPadding(), bottom = barsPadding.calculateBottomPadding()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DalnoTiaToolbar(
            onNavigate = callbacks::close,
        )

        DalnoTiaContent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = LocalSpaces.current.large),
        )

        // The state's progress goes in through the height parameter, which ContinueButton forwards
        // to ProgressButton as its progress value.
        ContinueButton(
            height = state.progress,
            onClick = callbacks::onContinueClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = LocalSpaces.current.large),
        )
    }
}

@Composable
private fun DalnoTiaContent(
    modifier: Modifier = Modifier,
) {
    // The order of modifiers matters: clipping before background keeps the fill inside the rounded
    // shape, and padding after background leaves the padded area filled as well.
    return Column(
        modifier = modifier
            .clip(LocalShapes.current.large)
            .background(LocalAppColors.current.background)
            .padding(
                horizontal = LocalSpaces.current.xLarge,
                vertical = LocalSpaces.current.largeMedium,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DalnoTiaCoverArt()
        DalnoTiaTitles()
    }
}

@Composable
private fun DalnoTiaNavigationButton(
    onClick: () -> Unit = {},
) {
    return IconButton(
        onClick = onClick,
    ) {
        // A null contentDescription gives accessibility services no label for this icon.
        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
    }
}

@Composable
private fun DalnoTiaTitles(
    modifier: Modifier = Modifier,
) {
    return Column(
        modifier = modifier
            .padding(top = LocalSpaces.current.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = R.string.featureAudioIntros_comingUp),
            color = LocalAppColors.current.textPrimary,
            style = LocalTypography.current.heading1,
        )
        Text(
            text = stringResource(id = R.string.featureAudioIntros_recommendedEpisodes),
            modifier = Modifier.padding(top = LocalSpaces.current.medium),
            color = LocalAppColors.current.textSecondary,
            style = LocalTypography.current.body2,
        )
    }
}

@Composable
private fun DalnoTiaToolbar(
    modifier: Modifier = Modifier,
    onNavigate: () -> Unit = {},
) {
    // The title is empty, and the transparent background with zero elevation keeps the bar from
    // drawing its own surface or shadow over the screen.
    return TopAppBar(
        title = {},
        modifier = modifier,
        navigationIcon = {
            DalnoTiaNavigationButton(onClick = onNavigate)
        },
        backgroundColor = Color.Transparent,
        contentColor = LocalAppColors.current.textPrimary,
        elevation = LocalSpaces.current.zero,
    )
}

@Composable
private fun ContinueButton(
    height: Float,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The outer vertical padding is added to the modifier the caller passes, and the test tag lets
    // UI tests find the button.
    return ProgressButton(
        modifier = modifier
            .padding(vertical = LocalSpaces.current.large)
            .testIdTag(PlayerElement.PLAYER_AUDIO_INTRO_CONTINUE_BUTTON),
        progress = height,
        text = stringResource(id = R.string.featureAudioIntros_Continue),
        icon = R.drawable.ic_equalizer_animated,
        enabled = true,
        callback = onClick,
        colors = continueButtonColors(),
    )
}

@Composable
private fun continueButtonColors(): ButtonColors {
    // Starts from the outlined button defaults and replaces only the background and content colors
    // with theme colors; the other values keep their defaults.
    return ButtonDefaults.outlinedButtonColors(
        backgroundColor = LocalAppColors.current.primary,
        contentColor = LocalAppColors.current.textPrimary,
    )
}
