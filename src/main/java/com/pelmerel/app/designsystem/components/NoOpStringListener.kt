package com.pelmerel.app.designsystem.components

import app.router.events.PlayerRepository

/**
 * Ignores every id; the async path goes through handleId, which also does nothing.
 */
internal class NoOpStringListener : PlayerRepository {
    override fun onId(id: String) {}
    override fun onIdAsync(id: String) {
        handleId(id)
    }

    fun handleId(id: String) {}
}
