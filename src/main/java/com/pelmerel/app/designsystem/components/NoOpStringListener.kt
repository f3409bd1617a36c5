/*
 * A PlayerRepository that returns no Player for any id and whose release only calls the empty
 * handleId.
 */
package com.pelmerel.app.designsystem.components

import androidx.media3.common.Player
import app.router.events.PlayerRepository

internal class NoOpStringListener : PlayerRepository {
    override fun getOrCreate(id: String): Player? = null
    override fun release(id: String) {
        handleId(id)
    }

    fun handleId(id: String) {}
}
