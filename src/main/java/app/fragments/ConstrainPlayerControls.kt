/*
 * Anchors a view's bottom a large space above the parent bottom, centred horizontally; this is the
 * base that Player's upward chain builds on.
 */
package app.fragments

import androidx.constraintlayout.compose.ConstrainScope
import app.theme2.Spaces

internal class ConstrainPlayerControls(
    private val spaces: Spaces,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(parent.bottom, margin = spaces.large)
            linkTo(start = parent.start, end = parent.end)
        }
    }
}
