/*
 * Marks a node invisible to accessibility services, so screen readers skip it while it is still
 * drawn.
 */
package app.ui.compose

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.invisibleToUser

object ModifierHelpers {
    @OptIn(ExperimentalComposeUiApi::class)
    fun Modifier.hideFromAccessibility(): Modifier {
        return semantics { invisibleToUser() }
    }
}
