/*
 * Disposable-effect result for a video player: on disposal it detaches the progress listener and
 * then releases the playerId in the repository.
 */
package com.pelmerel.app.designsystem.components

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.common.Player
import app.router.events.PlayerRepository

internal class PlayerDisposable(
    private val player: Player,
    private val listener: PlaybackProgressListener,
    private val repo: PlayerRepository,
    private val playerId: String,
) : DisposableEffectResult {
    override fun dispose() {
        player.removeListener(listener)
        repo.release(playerId)
    }
}
