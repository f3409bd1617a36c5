/*
 * Draws a full-width grace-period banner on the theme's surface colour: a close icon at the top
 * end, then a title, a centred description and an action button. Colours, dimensions and
 * typography come from composition locals, so it must run inside the app theme that provides them.
 * The caller's GraceBannerActions gets both outcomes: the close icon calls onDismiss and the
 * action button calls onShown. The banner keeps no state, so whether it is shown is up to the
 * caller.
 */
package app.banner.grace

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.designsystem.buttons.IconButton
import app.designsystem.buttons.SmallButton
import app.testing.PlayerElement
import app.testing.testIdTag
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.LocalDimens
import com.pelmerel.R

/**
 * Column places children top to bottom in source order, so the dismiss row is emitted first to sit
 * above the title; wrapContentHeight lets the banner grow with the description text.
 */
@Composable
fun GracePeriodBanner(callbacks: GraceBannerActions) {
    val colors = LocalAppColors.current
    val dimens = LocalDimens.current
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colors.surface)
    ) {
        DismissButton(onDismiss = callbacks::onDismiss)

        Text(
            text = stringResource(R.string.gracePeriodBannerTitleText),
            color = colors.onSurface,
            style = LocalAppTypography.current.title,
        )

        Text(
            text = stringResource(R.string.gracePeriodBannerDescriptionText),
            modifier = Modifier.padding(horizontal = dimens.size4x, vertical = dimens.size1x),
            color = colors.onSurface,
            style = LocalAppTypography.current.body,
            textAlign = TextAlign.Center,
        )

        // The action button reports onShown, not a dismissal; its background comes from the
        // theme's primary colour, with onPrimary for the text.
        SmallButton(
            text = stringResource(R.string.gracePeriodBannerButtonText),
            onClick = callbacks::onShown,
            modifier = Modifier.padding(dimens.size2x),
            colors = ButtonDefaults.textButtonColors(
                backgroundColor = LocalAppColors.current.primary,
                contentColor = colors.onPrimary
            )
        )
    }
}

/**
 * Declared on ColumnScope so it can use align(Alignment.End) to pin itself to the end edge of the
 * enclosing Column; statusBarsPadding keeps the icon below the system status bar.
 */
@Composable
private fun ColumnScope.DismissButton(
    onDismiss: () -> Unit,
) {
    val dimens = LocalDimens.current
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .align(Alignment.End)
            .statusBarsPadding()
            .padding(horizontal = dimens.size2x),
    ) {
        // The test tag lets UI tests find the close icon by
        // PlayerElement.GRACE_PERIOD_BANNER_DISMISS.
        IconButton(
            painter = painterResource(id = R.drawable.ic_close_bold),
            contentDescription = stringResource(R.string.featureRecall_dismiss),
            onClick = onDismiss,
            modifier = Modifier.testIdTag(
                testId = PlayerElement.GRACE_PERIOD_BANNER_DISMISS
            ),
            parameters = DismissIconButtonParameters(),
        )
    }
}
