/*
 * Centres a view vertically between the parent top and the top of startRef, and horizontally in
 * the parent; Player uses it for the promotion area above details.
 */
package app.fragments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainCover(
    private val startRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            linkTo(top = parent.top, bottom = startRef.top)
            linkTo(start = parent.start, end = parent.end)
        }
    }
}
