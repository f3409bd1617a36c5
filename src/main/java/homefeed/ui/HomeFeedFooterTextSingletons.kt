/*
 * Builds the end-of-feed footer as a lazy list item: a fixed-height column centres an icon above a
 * title line and a subtitle line. For accessibility, the column merges its children into one node
 * and sets that node's description to the two strings joined together. This lets a screen reader
 * announce the footer as a single item instead of stopping on each child. The icon has no
 * description, so it contributes nothing to the merged node.
 */
package homefeed.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.pelmerel.R
import androidx.compose.ui.semantics.contentDescription
import app.theme2.AppColorsLocal
import app.theme2.DimensLocal
import theme.TypographyLocal
import androidx.compose.ui.unit.dp

/**
 * The height is fixed whatever the text length, and Arrangement.Center places the content in the
 * vertical middle of it.
 */
private val footerHeight = 220.dp
private val footerIconSize = 32.dp

/** The two footer lines joined, read out as one item. */
@Composable
private fun footerDescription(): String =
    stringResource(R.string.thatsAllFolks) + stringResource(R.string.thisWasAllWeHadToday)

/**
 * The lambda calls stringResource and reads composition locals, so it can only run inside
 * composition.
 */
private object HomeFeedFooterTextSingletons {
    val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        val title = footerDescription()
        val grid = DimensLocal.current

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(footerHeight)
                .padding(horizontal = grid.horizontalPadding)
                .semantics(mergeDescendants = true) {
                    // The joined title text becomes the merged node's spoken description.
                    contentDescription = title
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon is decorative; a null description keeps it out of the announcement.
            Icon(
                painter = painterResource(id = R.drawable.ic_love_bold),
                contentDescription = null,
                modifier = Modifier
                    .size(footerIconSize),
                tint = AppColorsLocal.current.icon,
            )
            // The title uses primary text colour and the heading3 style, so it stands out above
            // the secondary-coloured body1 subtitle.
            Text(
                text = stringResource(id = R.string.thatsAllFolks),
                color = AppColorsLocal.current.textPrimary,
                style = TypographyLocal.current.heading3,
                textAlign = TextAlign.Center,
            )
            Text(
                text = stringResource(id = R.string.thisWasAllWeHadToday),
                color = AppColorsLocal.current.textSecondary,
                style = TypographyLocal.current.body1,
                textAlign = TextAlign.Center,
            )
        }
    }
}
