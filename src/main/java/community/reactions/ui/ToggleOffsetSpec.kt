package community.reactions.ui

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset

/**
 * Object responsible for holding a [offsetSpec] that defines the default
 * offset transition of a [TogglebleTransition].
 */
internal object ToggleOffsetSpec {

    fun offsetSpec(): FiniteAnimationSpec<Offset> {
        // Offset.VisibilityThreshold lets the spring settle once within that distance of its
        // target.
        return spring(visibilityThreshold = Offset.VisibilityThreshold)
    }
}
