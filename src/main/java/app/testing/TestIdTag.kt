/*
 * Tags a composable for UI tests and exposes its test tags as resource ids, so tools that look up
 * views by resource id can find it.
 */
package app.testing

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.testIdTag(testId: PlayerElement): Modifier {
    return composed {
        // Setting mergeDescendants to false keeps the children's semantics separate from this
        // node's.
        semantics(mergeDescendants = false) {
            testTagsAsResourceId = true
        }.testTag(testId.testId)
    }
}
