package com.pelmerel.app.player.ui

import androidx.compose.runtime.Composable
import com.pelmerel.app.player.AudioPlayerViewModel

/** The mini player bar under the name its host view uses (app.player.ui.PlayerBar draws it). */
@Composable
fun PlayerBar(viewModel: AudioPlayerViewModel) = app.player.ui.PlayerBar(viewModel)
