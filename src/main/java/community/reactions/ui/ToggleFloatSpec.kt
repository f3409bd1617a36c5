package community.reactions.ui

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring

/**
 * Object responsible for holding a [floatSpec] that defines the default
 * float transition of a [TogglebleTransition].
 */
internal object ToggleFloatSpec {
    /**
     * A default [spring].
     */
    fun floatSpec(): FiniteAnimationSpec<Float> = spring()
}
