/*
 * Holds the step count, the index of the step in progress and that step's fill fraction, all read
 * by MultiLinearProgressIndicator.
 */
package com.pelmerel.app.designsystem.components

data class MultiLinearProgressIndicatorState(
    val count: Int,
    val currentIndex: Int,
    val currentProgress: Float
) {
    /**
     * The invoke factory has the same parameter types as the primary constructor, so it is reached
     * only through its named arguments maxProgress, currentProgress and alpha.
     */
    companion object {
        private val EMPTY = MultiLinearProgressIndicatorState(
            count = 0,
            currentIndex = 0,
            currentProgress = 0f
        )

        /** [maxProgress] bars; those before [currentProgress] full, that one filled to [alpha]. */
        operator fun invoke(maxProgress: Int, currentProgress: Int, alpha: Float) =
            MultiLinearProgressIndicatorState(count = maxProgress, currentIndex = currentProgress, currentProgress = alpha)
    }
}
