/*
 * Fades a tooltip popup in and out by turning the visible flag into an animated alpha on the
 * caller's modifier.
 */
package com.pelmerel.app.designsystem.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

internal class DefaultTooltipPopupAnimations : ComposableSlot {

    @Composable
    override fun createAnimations(modifier: Modifier, visible: Boolean): Modifier {
        val popupAlpha by animateFloatAsState(
            targetValue = if (visible) 1f else 0f,
        )

        // Alpha is read inside the layer block, so each animation frame only redraws the layer.
        return modifier.graphicsLayer { alpha = popupAlpha }
    }
}
