/*
 * Lays out a profile header as one centered column: a padded profile image, then the full name,
 * then the handle. Spacing, colors and text styles all come from theme composition locals, so the
 * header follows whatever theme provides those values.
 */
package profile.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.theme2.AppColorsLocal
import app.theme2.DimensLocal
import app.theme2.TypographyDefaults

@Composable
fun ProfileAvatar(
    modifier: Modifier = Modifier,
    firstName: String = "",
    lastName: String = "",
    username: String = "",
    imageUrl: String? = null,
) {
    Column(
        modifier = modifier.wrapContentWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null imageUrl is passed on as an empty string, and the image's width and height both
        // come from GuidelineLocal.height.
        ProfileImage(
            modifier = Modifier
                .padding(vertical = DimensLocal.current.size3x)
                .size(GuidelineLocal.height),
            avatarUrl = imageUrl ?: "",
        )

        // The names are joined with one space, so the defaults give a single space, and firstName
        // "Jo" with an empty lastName gives "Jo ".
        Text(
            text = "$firstName $lastName",
            modifier = Modifier
                .padding(bottom = DimensLocal.current.size1x),
            color = AppColorsLocal.current.textPrimary,
            textAlign = TextAlign.Center,
            style = TypographyDefaults.current.title2,
        )

        // An empty username still renders a lone "@".
        Text(
            text = "@$username",
            color = AppColorsLocal.current.textTertiary,
            textAlign = TextAlign.Center,
            style = TypographyDefaults.current.body2,
        )
    }
}
