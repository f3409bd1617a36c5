/*
 * Picks the vertical slide for one counter character replacing another, using offsets of plus or
 * minus the full height.
 */
package community.reactions.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith

internal object CounterTransform {
    // Picks the slide directions from how the old and the new digit compare.
    fun transform(scope: AnimatedContentTransitionScope<Digit>): ContentTransform {
        // Only a positive comparison result takes the first branch; zero and negative both take
        // the second.
        val forward =
            scope.initialState.compareFullNumber(scope.targetState) > 0
        return if (forward) {
            // At height 40, the new character enters from -40 (above) while the old one leaves
            // towards 40 (below).
            slideInVertically(initialOffsetY = NegatedOffsetEnter::offset) togetherWith
                slideOutVertically(targetOffsetY = OffsetEnter::offset)
        } else {
            // Reverse case: the new character rises from 40 and the old one leaves upward to -40.
            slideInVertically(initialOffsetY = OffsetExit::offset) togetherWith
                slideOutVertically(targetOffsetY = NegatedOffsetExit::offset)
        }
    }

    private object OffsetEnter {
        fun offset(fullHeight: Int): Int = fullHeight
    }

    private object NegatedOffsetEnter {
        fun offset(fullHeight: Int): Int = -fullHeight
    }

    private object OffsetExit {
        fun offset(fullHeight: Int): Int = fullHeight
    }

    private object NegatedOffsetExit {
        fun offset(fullHeight: Int): Int = -fullHeight
    }
}
