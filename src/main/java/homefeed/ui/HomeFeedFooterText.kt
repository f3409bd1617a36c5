/*
 * Adds an end-of-feed message to a lazy list as a centered column: a title and a narrower body
 * text, with fixed spacers above and below. Screen readers skip the title and read only the body,
 * whose description joins both strings, so the whole message is announced once.
 */
package homefeed.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme2.LocalAppColors
import app.theme2.LocalTypography
import com.pelmerel.R

/**
 * Caps the body text width so it wraps into several centered lines instead of spanning the screen;
 * footerSpacing is the gap above and below the text.
 */
private val footerWidth = 220.dp
private val footerSpacing = 36.dp

/**
 * Adds a footer text item to the home feed.
 * 
 * This function adds a simple footer with text indicating the end of the feed.
 */
internal fun LazyListScope.addFooterText() {
    item {
        // Resolved here, inside the item's composable block, because buildContentDescription calls
        // stringResource and so must run during composition.
        val description = buildContentDescription()
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Spacer(Modifier.height(footerSpacing))
            // clearAndSetSemantics with an empty block removes the title from the accessibility
            // tree, so it is not read a second time next to the body's combined description.
            Text(
                modifier = Modifier
                    .clearAndSetSemantics { }
                    .wrapContentWidth()
                    .padding(horizontal = 10.dp),
                text = stringResource(R.string.thatsAllFolks),
                style = LocalTypography.current.title1,
                textAlign = TextAlign.Center,
                color = LocalAppColors.current.contentPrimary
            )
            Spacer(Modifier.height(16.dp))
            // maxLines of Int.MAX_VALUE lets the body wrap over as many lines as it needs within
            // the 220 dp cap.
            Text(
                modifier = Modifier
                    .semantics { contentDescription = description }
                    .widthIn(max = footerWidth)
                    .padding(horizontal = 10.dp),
                text = stringResource(R.string.thisWasAllWeHadToday),
                style = LocalTypography.current.body1,
                maxLines = Int.MAX_VALUE,
                textAlign = TextAlign.Center,
                color = LocalAppColors.current.contentPrimary
            )
            Spacer(Modifier.height(footerSpacing))
        }
    }
}

/**
 * Returns the content description for the home feed footer.
 */
@Composable
private fun buildContentDescription(): String {
    // Joins the title and body strings in that order with no separator added; the result replaces
    // what the body text would otherwise announce.
    return stringResource(R.string.thatsAllFolks) +
            stringResource(R.string.thisWasAllWeHadToday)
}
