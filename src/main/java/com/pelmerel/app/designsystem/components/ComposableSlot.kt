package com.pelmerel.app.designsystem.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The composable form of ComposableSlot.java (its compiled twin). */
interface ComposableSlot {
    // Takes the incoming Modifier plus the enabled flag and returns the Modifier to apply.
    @Composable
    fun createAnimations(modifier: Modifier, visible: Boolean): Modifier
}
