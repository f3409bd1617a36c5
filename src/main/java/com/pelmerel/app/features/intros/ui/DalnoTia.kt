package com.pelmerel.app.features.intros.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.selralio.CoverProgressState
import app.selralio.Dismissible

/** The audio intro screen under the name and argument the media fragment uses (app.selralio.DalnoTia). */
@Composable
fun DalnoTia(state: CoverProgressState.Default, listener: Dismissible, modifier: Modifier = Modifier) =
    app.selralio.DalnoTia(modifier = modifier, state = state, callbacks = listener)
