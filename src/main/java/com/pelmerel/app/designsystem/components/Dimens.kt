package com.pelmerel.app.designsystem.components

import androidx.compose.ui.unit.dp

/** The Kotlin form of Dimens.java (its compiled twin). */
object Dimens {
    // Every read returns this same value.
    val defaultPadding = 16.dp
}
