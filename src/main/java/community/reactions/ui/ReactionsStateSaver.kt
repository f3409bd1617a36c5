/*
 * Turns a ReactionsAnimationState into an AnimationState so that rememberSaveable can store it.
 */
package community.reactions.ui

import androidx.compose.runtime.saveable.SaverScope

internal object ReactionsStateSaver {

    fun save(scope: SaverScope, state: ReactionsAnimationState): AnimationState {
        // This pairing must mirror ReactionsStateRestorer, or restored states get swapped startX
        // and startY values.
        return AnimationState(
            items = state.items.values.toList(),
            alphaMultiplier = state.scale,
            pathTopPointY = state.startX,
            pathMiddlePointY = state.startY,
        )
    }
}
