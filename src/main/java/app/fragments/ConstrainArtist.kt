/*
 * Positions a view horizontally centred in the parent with its bottom a medium space above the top
 * of startRef; Player uses it to stack the details block above the seek bar.
 */
package app.fragments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.theme2.Spaces

internal class ConstrainArtist(
    private val startRef: ConstrainedLayoutReference,
    private val spaces: Spaces,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(startRef.top, margin = spaces.medium)
            linkTo(start = parent.start, end = parent.end)
        }
    }
}
