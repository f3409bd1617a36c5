package startup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.designsystem.buttons.Button
import app.designsystem.buttons.ButtonsDefaults
import app.theme2.AppColorsLocal
import app.theme2.TypographyDefaults
import app.theme2.localSpaces
import com.pelmerel.R

@Composable
/**
 * GenericErrorScreen is a Composable function that displays a generic error screen with a title,
 * description, and an optional icon. It also provides an optional retry button that can be used to
 * retry the failed operation.
 *
 * The GenericErrorScreen calls a function [onRetry] when the retry button is clicked.
 *
 * The GenericErrorScreen supports the following parameters:
 * - [title]: The title of the error screen.
 * - [description]: The description of the error screen.
 * - [modifier]: A modifier to apply to the error screen.
 * - [icon]: An optional icon to display on the error screen.
 * - [onRetry]: An optional function to call when the retry button is clicked.
 */
internal fun GenericErrorScreen(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    icon: Painter? = painterResource(id = R.drawable.ic_info_regular),
    onRetry: (() -> Unit)? = null,
) {
    // Read from composition locals, so the screen follows whichever theme encloses it.
    val colors = AppColorsLocal.current
    val typographies = TypographyDefaults.current
    val spaces = localSpaces.current

    Column(
        modifier = modifier
            .background(Color.Black)
            .padding(spaces.large),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Passing null for icon skips it entirely. The title's top padding is then the first gap
        // below the column padding.
        icon?.let {
            Icon(
                painter = it,
                contentDescription = "",
                modifier = Modifier.size(36.dp),
                tint = colors.iconTint,
            )
        }
        // The title is padded only on top and the description only on the bottom. This keeps the
        // two texts together and sets the retry button a medium space apart.
        Text(
            text = title,
            modifier = Modifier.padding(top = spaces.medium),
            textAlign = TextAlign.Center,
            style = typographies.title3,
        )
        Text(
            text = description,
            modifier = Modifier.padding(bottom = spaces.medium),
            textAlign = TextAlign.Center,
            style = typographies.body2,
        )
        // Without onRetry the screen shows only text, with no action.
        if (onRetry != null) {
            // The background is drawn with the button's own shape so the fill follows its corners.
            Button(
                onClick = onRetry,
                modifier = Modifier
                    .background(colors.buttonBackground, ButtonsDefaults.shape()),
                colors = ButtonsDefaults.outlinedButtonColors(
                    colors.buttonContent,
                ),
                text = stringResource(id = R.string.tryAgain),
            )
        }
    }
}
