/*
 * Centres a view vertically between the parent top and the top of startRef, with a small margin at
 * each end, and horizontally in the parent; Player places the cover this way above details, the
 * same span as the promotion but with margins.
 */
package app.fragments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.theme2.Spaces

internal class ConstrainTitle(
    private val startRef: ConstrainedLayoutReference,
    private val spaces: Spaces,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            linkTo(
                top = parent.top,
                bottom = startRef.top,
                topMargin = spaces.small,
                bottomMargin = spaces.small,
            )
            linkTo(start = parent.start, end = parent.end)
        }
    }
}
