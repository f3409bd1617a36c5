/*
 * Shows a track's title above its artist in a column. The artist line uses the secondary text
 * color and sits an extra-small theme gap below the title. Both lines clip long text and draw no
 * background of their own.
 */
package app.fragments

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.layout.padding
import app.designsystem.text.AppText
import app.theme2.SpacesDefaults
import app.theme2.TypographyDefaults
import app.theme2.secondaryText

@Composable
fun PlayerDetails(
    title: String,
    artist: String,
    modifier: Modifier = Modifier
) {
    // Theme values come from composition locals, so the text styles and the gap follow whichever
    // theme provides them.
    val typography = TypographyDefaults.current
    val dimens = SpacesDefaults.current

    Column(
        modifier = modifier
    ) {
        AppText(
            text = title,
            backgroundColor = Color.Transparent,
            overflow = TextOverflow.Clip,
            style = typography.label1
        )

        // Top padding on the artist line, not spacing on the Column, puts the gap only between the
        // two lines.
        AppText(
            text = artist,
            modifier = Modifier.padding(top = dimens.xSmall),
            backgroundColor = Color.Transparent,
            color = Color.secondaryText,
            overflow = TextOverflow.Clip,
            style = typography.label2
        )
    }
}
