/*
 * Shows a pooled media3 video for a playerId, or only a placeholder image when the provided
 * repository is not the secondary player pool. The player comes from the pool, a progress listener
 * writes spinner and placeholder flags into Compose state, and the Box reads them back. On leaving
 * composition, PlayerDisposable detaches the listener and releases the id.
 */
package com.pelmerel.app.designsystem.components

import android.widget.FrameLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.pelmerel.R
import imageloading.renderWithState
import app.router.events.PlayerRepository
import app.router.events.SecondaryPlayerPoolImpl

/**
 * When no repository is provided, this default is not a SecondaryPlayerPoolImpl, so VideoPlayer
 * falls back to the placeholder.
 */
val LocalVideoPlayerFactory = staticCompositionLocalOf<PlayerRepository> {
    NoOpStringListener()
}

@Composable
fun VideoPlayer(modifier: Modifier, imageUrl: String, playerId: String) {
    val repo = LocalVideoPlayerFactory.current
    if (repo !is SecondaryPlayerPoolImpl) {
        PlaceholderImage(modifier, imageUrl)
        return
    }
    val player = repo.getOrCreate(playerId)
    val showSpinner = remember { mutableStateOf(false) }
    val isPlaceholderVisible = remember { mutableStateOf(false) }
    // A new listener is built on every recomposition, but only the first one is registered and
    // disposed, because both the view factory and the Unit-keyed effect run once.
    val listener = PlaybackProgressListener(player, showSpinner, isPlaceholderVisible)

    KeepScreenOn()
    AndroidView(factory = {
        PlayerView(it).apply {
            hideController()
            useController = false
            // Zoom fills the frame and crops video of another aspect ratio.
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            this.player = player
            this.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            )

            player.addListener(listener)
        }
    }, modifier = modifier)

    DisposableEffect(Unit) {
        PlayerDisposable(player, listener, repo, playerId)
    }

    Box(modifier = modifier) {
        if (showSpinner.value) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
            )
        }
        if (isPlaceholderVisible.value) PlaceholderImage(modifier, imageUrl)
    }
}

@Composable
fun PlaceholderImage(
    modifier: Modifier,
    imageUrl: String,
) {
    renderWithState(
        url = imageUrl,
        modifier = modifier,
        fallback = R.drawable.ic_video_on,
    )
}
