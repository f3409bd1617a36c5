package com.pelmerel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.navigation3.AppNavigationDelegate
import app.player.state4.ShowPlayerState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// The full player's screen follows the navigation's player state: shown, it opens above the
// screen that asked for it; hidden (back in portrait), it closes.

/** The player screen with the extras it reads: the queue flag (its fragment's) and the open source. */
fun MediaPlayerActivity.Companion.intent(context: Context, state: ShowPlayerState): Intent =
    Intent(context, MediaPlayerActivity::class.java)
        .putExtra("shouldScrollToQueue", state.scrollToQueue)
        .putExtra("playerOpenSource", state.source)

/** Opens the player screen each time the player is asked for while [host] is on screen. */
fun AppNavigationDelegate.openPlayerScreenFrom(host: androidx.activity.ComponentActivity) =
    showPlayerStateFlow
        .onEach { if (it.showPlayer && host.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) host.startActivity(MediaPlayerActivity.intent(host, it)) }
        .launchIn(host.lifecycleScope)

/** Closes this screen when the player is hidden. */
internal fun MediaPlayerActivity.closeWhenPlayerHidden() =
    appNavigationDelegate.showPlayerStateFlow
        .onEach { if (!it.showPlayer) finish() }
        .launchIn(lifecycleScope)
