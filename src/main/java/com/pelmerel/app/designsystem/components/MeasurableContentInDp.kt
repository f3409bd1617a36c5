package com.pelmerel.app.designsystem.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

/** The content's measured size in whole dp, for views that report their height to React Native. */
@Composable
@JvmName("MeasurableContentInDp")
fun MeasurableContent(modifier: Modifier = Modifier, content: @Composable () -> Unit, onSizeChanged: (IntSize) -> Unit) =
    MeasurableContent(modifier, content, onSize = { onSizeChanged(IntSize(it.width.value.toInt(), it.height.value.toInt())) })
