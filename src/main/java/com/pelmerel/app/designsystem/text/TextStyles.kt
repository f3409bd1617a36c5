package com.pelmerel.app.designsystem.text

import androidx.compose.ui.text.TextStyle

/** The theme's styles are TextStyles already; components that convert them get the style itself. */
fun TextStyle.toTextStyle(): TextStyle = this
