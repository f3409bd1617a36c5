/*
 * Shows caller content in a Compose Popup that animates in shortly after first composition and
 * hides itself after a timeout. One LaunchedEffect runs the timed sequence: wait 100 ms, show,
 * wait autoDismissMillis, hide, wait durationMillis, then call onDismiss. A dismiss request from
 * the Popup takes a shorter path. It hides at once and calls onDismiss after durationMillis on the
 * composable's coroutine scope. Both paths share the visible flag that AnimatedVisibility reads.
 */
package com.pelmerel.app.designsystem.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Animated Popup component that handles enter and exit animations
 * Auto-dismisses after 3 seconds by default
 */
@Composable
fun AnimatedPopup(
    alignment: Alignment = Alignment.TopStart,
    offset: IntOffset = IntOffset(0, 0),
    onDismiss: (() -> Unit)? = null,
    properties: PopupProperties = PopupProperties(),
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
    durationMillis: Int = 300,
    autoDismissMillis: Long = 3000L,
    tag: String = "AnimatedPopup",
    content: @Composable () -> Unit
) {
    // Starting false lets AnimatedVisibility play its enter transition when the effect later flips
    // this to true.
    var visible by rememberSaveable { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    // Auto-dismiss effect
    LaunchedEffect(Unit) {
        // Show after a short delay
        delay(100)
        visible = true

        // Wait for auto-dismiss time
        delay(autoDismissMillis)
        // With the defaults, content is visible from 100 ms to 3100 ms after first composition,
        // and onDismiss runs at 3400 ms.
        visible = false

        // Wait for exit animation to complete before calling onDismiss
        delay(durationMillis.toLong())
        onDismiss?.invoke()
    }

    Popup(
        alignment = alignment,
        offset = offset,
        onDismissRequest = {
            visible = false

            // Wait for exit animation then dismiss
            scope.launch {
                // The wait here is durationMillis, not the length of the exit transition, so a
                // longer custom exit may still be running when onDismiss is called.
                delay(durationMillis.toLong())
                onDismiss?.invoke()
            }
        },
        properties = properties
    ) {
        AnimatedVisibility(
            visible = visible,
            enter = enter,
            exit = exit,
            label = tag
        ) {
            content()
        }
    }
}
