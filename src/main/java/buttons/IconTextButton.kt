/*
 * Draws an outlined button whose content is an icon, a small gap and a one-line label. The icon is
 * static or animated depending on a flag, and it is tinted with the button's enabled content
 * colour.
 */
package buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonColors
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import app.designsystem.buttons.ButtonsDefaults
import app.designsystem.buttons.IconSizeDefaults
import app.designsystem.buttons.MediumOutlinedButton
import app.theme2.SpacesDefaults
import app.theme2.TypographyDefaults
import com.pelmerel.app.designsystem.components.AnimatedIcon

/**
 * A medium outlined button with an icon before its one-line label. An animated icon keeps playing
 * while shown; the icon takes the button's content colour and carries the content description.
 */
@Composable
fun IconTextButton(
    text: String,
    contentDescription: String?,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isAnimated: Boolean = false,
    colors: ButtonColors = ButtonsDefaults.outlinedButtonColors(),
) {
    MediumOutlinedButton(onClick = onClick, modifier = modifier, colors = colors) {
        // contentColor(true) reads the enabled colour once, and both icon variants take it.
        val tint = colors.contentColor(true).value
        val iconModifier = Modifier
            .size(IconSizeDefaults.iconSize)
            .semantics { if (contentDescription != null) this.contentDescription = contentDescription }
        if (isAnimated) {
            // running is always true, so an animated icon plays for as long as it is on screen.
            AnimatedIcon(modifier = iconModifier, iconRes = iconRes, running = true, tint = tint)
        } else {
            // The Icon's own description is null because the modifier's semantics already carry
            // it, which keeps it from being announced twice.
            Icon(painterResource(iconRes), contentDescription = null, modifier = iconModifier, tint = tint)
        }
        Spacer(Modifier.width(SpacesDefaults.current.small))
        // A label that is too long for one line is cut with an ellipsis and does not wrap.
        Text(text, style = TypographyDefaults.current.label2, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
