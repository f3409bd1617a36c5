/*
 * Renders a medium outlined button that pairs a circular progress ring and an icon at the start
 * with a centred single-line label. ProgressButton builds a fixed 1dp outline border and the theme
 * content padding, then hands the progress value, icon resource and loading flag to
 * ProgressIndicator. The indicator stacks the ring and the icon in one Box. While loading it shows
 * an animated, primary-tinted icon filling the Box, and otherwise a static padded icon. Callers
 * can override the colours but not the border.
 */
package app.designsystem.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelmerel.app.designsystem.components.AnimatedCircularProgressIndicator
import com.pelmerel.app.designsystem.components.AnimatedIcon
import com.pelmerel.app.designsystem.theme.LocalAppColors
import com.pelmerel.app.designsystem.theme.LocalTypography
import app.theme2.PelmerelThemeAccessor
import com.pelmerel.app.designsystem.theme.TextSizes

@Composable
internal fun ProgressButton(
    modifier: Modifier = Modifier,
    progress: Float,
    text: String,
    @DrawableRes iconRes: Int,
    loading: Boolean,
    onClick: () -> Unit = {},
    colors: ButtonColors = ButtonsDefaults.outlinedButtonColors()
) {
    val border: BorderStroke =
        BorderStroke(1.dp, LocalAppColors.current.outline)
    val typography = LocalTypography.current
    val paddings = PaddingValues(PelmerelThemeAccessor.spaces.contentPadding)

    MediumOutlinedButton(
        onClick = onClick,
        modifier = modifier,
        border = border,
        colors = colors,
        contentPadding = paddings
    ) {
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // No alignment is given, so the indicator sits at the Box's top-start corner.
            ProgressIndicator(progress, iconRes, loading)
            Text(
                text,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(start = PelmerelThemeAccessor.spaces.iconSpacing),
                fontSize = TextSizes.button,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = typography.label1
            )
        }
    }
}

@Composable
private fun ProgressIndicator(
    progress: Float,
    @DrawableRes iconRes: Int,
    loading: Boolean
) {
    // Min intrinsic width and height size this Box from its children, and the ring's fixed 32dp
    // feeds that size. The fillMaxSize icon below is therefore bounded by the Box instead of the
    // whole content area.
    Box(
        modifier = Modifier
            .width(IntrinsicSize.Min)
            .height(IntrinsicSize.Min)
    ) {
        AnimatedCircularProgressIndicator(
            progress,
            modifier = Modifier
                .clip(CircleShape)
                .size(32.dp)
                .background(LocalAppColors.current.progressBackground),
            color = LocalAppColors.current.primary,
            strokeWidth = 3.dp
        )

        // The loading icon fills the Box unpadded with running set to true. The static icon is
        // centred with 10dp padding, keeps the default tint, and has a null contentDescription, so
        // accessibility services treat it as decorative.
        if (loading) {
            AnimatedIcon(
                modifier = Modifier.fillMaxSize(),
                iconRes = iconRes,
                running = true,
                tint = LocalAppColors.current.primary
            )
        } else {
            Icon(
                painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(10.dp)
            )
        }
    }
}
