package com.pelmerel.app.designsystem

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf

/** The scope flag under the names content cards read: true lays cards out at a fixed 500 dp width. */
val LocalScopeEnabled = LocalPelmerelScopeEnabled
val LocalUseFixedContentWidth = LocalPelmerelScopeEnabled

/** True stops palette-tinted backgrounds from loading a palette; they keep their colour. */
val LocalPaletteDisabled = compositionLocalOf { false }

/** The app's theme around [content]. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    app.theme2.AppTheme(content = content)
}

@Composable
fun Scope(content: @Composable () -> Unit) {
    PelmerelScope(content)
}

typealias DesignSystemScope = PelmerelScope
