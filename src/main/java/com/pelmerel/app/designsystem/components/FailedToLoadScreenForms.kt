package com.pelmerel.app.designsystem.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import errors.FailedToLoadContent

/** The failed-to-load screen in the video stories screen's form. */
@Composable
fun FailedToLoadScreen(data: FailedToLoadContent, modifier: Modifier = Modifier) =
    FailedToLoadScreen(modifier = modifier, state = data)
