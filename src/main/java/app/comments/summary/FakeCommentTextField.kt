/*
 * Draws a bordered, fixed-height row that looks like a comment input but holds no editable state.
 * It shows an optional avatar followed by the write-comment hint. The text parameter is used only
 * as the avatar URL and is never displayed. The visible words always come from the string
 * resource.
 */
package app.comments.summary

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.testing.PlayerElement
import app.testing.testIdTag
import app.theme2.AppColorsLocal
import app.theme2.DimensLocal
import app.theme2.ShapesLocal
import app.theme2.TypographyDefaults
import com.pelmerel.R
import profile.ui.ProfileImage

@Composable
fun FakeCommentTextField(
    modifier: Modifier = Modifier,
    text: String = "",
) {
    val dimens = DimensLocal.current
    val colors = AppColorsLocal.current
    // The caller's modifier comes first in the chain, so its settings apply outside the border and
    // inner padding. The test tag lets UI tests find this row as the comment-posting field.
    val highlightBackground = modifier
        .fillMaxWidth()
        .height(40.dp)
        .border(1.dp, colors.border(), ShapesLocal.current.small)
        .padding(vertical = dimens.size2x)
        .padding(start = dimens.size3x, end = dimens.size2x)
        .testIdTag(PlayerElement.COMMENTS_POST_TEXT_FIELD)

    Row(
        modifier = highlightBackground,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An empty string means no avatar, so the hint starts at the left padding. Any other value
        // puts a 24dp profile image before the hint.
        if (text.isNotEmpty()) {
            ProfileImage(
                modifier = Modifier
                    .padding(end = dimens.size3x)
                    .size(24.dp),
                avatarUrl = text,
            )
        }

        Text(
            text = stringResource(R.string.commentsWriteCommentHint),
            color = colors.textColor(),
            style = TypographyDefaults.current.body3,
        )
    }
}
