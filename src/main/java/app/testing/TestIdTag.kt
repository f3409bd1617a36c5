package app.testing

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import i2.u_2

/**
 * Tags the node with testId.testId so UI tests can find it by that tag.
 */
fun Modifier.testIdTag(testId: PlayerElement): Modifier {
    return composed {
        // mergeDescendants is false, so child nodes keep their own semantics.
        semantics(mergeDescendants = false) {
            u_2.a(this, true)
        }.testTag(testId.testId)
    }
}
