/*
 * Stops the screen from turning off while this composable is in composition. It sets
 * FLAG_KEEP_SCREEN_ON on the hosting Activity's window and clears the flag when the composable
 * leaves.
 */
package com.pelmerel.app.designsystem.components

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext

@Composable
fun KeepScreenOn() {
    val context = LocalContext.current
    // The Unit key runs the setup once each time the composable enters composition.
    DisposableEffect(Unit) {
        val activity = context.findActivity()
        val window = activity?.window
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        onDispose {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}

/**
 * This unwraps ContextWrapper layers until it reaches an Activity. If none is found it returns
 * null, and the flag calls are then skipped.
 */
private tailrec fun Context.findActivity(): Activity? =
    when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
