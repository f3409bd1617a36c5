/*
 * Draws a one-line text label with a trailing icon in a Row, taking the label color, text style,
 * icon, tint and size from the current theme locals unless the caller passes its own.
 */
package app.designsystem.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelmerel.R
import app.theme2.AppColorsLocal
import app.theme2.TypographyDefaults

/**
 * Defaults are read from composition locals at each call, so they follow whatever theme is
 * provided above this composable.
 */
@Composable
fun DrawableEndButton(
  modifier: Modifier = Modifier,
  text: String,
  color: Color = AppColorsLocal.localColors().current.linkTextColor(),
  @DrawableRes iconRes: Int = R.drawable.ic_link,
  style: TextStyle = TypographyDefaults.localTypography().current.label2,
  iconTint: Color = AppColorsLocal.localColors().current.linkIconColor(),
  iconSize: Dp = 22.dp,
) {
  Row(modifier) {
    // Long text is cut with an ellipsis instead of wrapping to a second line.
    Text(
      text = text,
      color = color,
      style = style,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1
    )
    Icon(
      painter = painterResource(iconRes),
      "",
      modifier = Modifier
        .align(Alignment.CenterVertically)
        .size(iconSize),
      tint = iconTint
    )
  }
}
