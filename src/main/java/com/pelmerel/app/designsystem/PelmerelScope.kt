package com.pelmerel.app.designsystem

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import app.theme2.PelmerelTheme

/**
 * Defaults to false; PelmerelScope does not provide a value for it.
 */
val LocalPelmerelScopeEnabled =
    compositionLocalOf<Boolean> { false }

/**
 * Only applies PelmerelTheme around the given content.
 */
@Composable
fun PelmerelScope(content: @Composable () -> Unit) {
    PelmerelTheme {
        content.invoke()
    }
}

/** The scope as some screens call it, PelmerelScope.Scope { ... }. */
object PelmerelScope {
    @Composable
    fun Scope(content: @Composable () -> Unit) = PelmerelScope(content)
}
