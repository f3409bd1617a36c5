/*
 * An 800 ms tween for the vertical bias of the intro text, the same length as the player's
 * slide-in, so the two movements finish together.
 */
package app.fragments

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween

internal val verticalAlignmentAnimation: FiniteAnimationSpec<Float> =
    tween(
        durationMillis = 800,
    )
