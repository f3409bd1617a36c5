/*
 * Rebuilds a ReactionsAnimationState from a saved AnimationState, reading each field back with the
 * same pairing that ReactionsStateSaver writes.
 */
package community.reactions.ui

internal object ReactionsStateRestorer {

    fun restore(state: AnimationState): ReactionsAnimationState {
        return ReactionsAnimationState(
            initialItems = state.items,
            scale = state.alphaMultiplier,
            startX = state.pathTopPointY,
            startY = state.pathMiddlePointY,
        )
    }
}
