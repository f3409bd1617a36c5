package com.pelmerel.app.chat.ui

import androidx.compose.ui.unit.Dp
import app.theme2.StatusBarOptions

// The bars at the screen's bottom edge as ChatFragment adds them up: the tab bar always (top), the
// player bar over it while it shows (bottom).

val StatusBarOptions.top: Dp get() = bottomBarHeight

val StatusBarOptions.bottom: Dp get() = playerBarHeight
