/*
 * Fans one Player out to three grouped binders, and starts authentication as soon as it is built.
 * connect wires the controllers, stats and limiter services only once, guarded by isConnected.
 * release tears all three down in the same order and clears the flag, so a later connect wires
 * them again.
 */
package app.media.service

import androidx.media3.common.Player
import logging.Logger

class MediaServiceBinder2(
    private val mediaServiceAuthenticator: MediaServiceAuthenticator,
    private val playerControllersBinder: PlayerControllersBinder,
    private val playerStatsServicesBinder: PlayerStatsServicesBinder,
    private val playerLimiterServicesBinder: PlayerLimiterServicesBinder,
) : MediaServiceBinder {

    /**
     * connectServices sets this and release clears it; a second connect while it is true only
     * logs.
     */
    private var isConnected = false

    override fun release() {
        Logger.info(LOG_TAG) { "MediaServiceBinder | releasing services" }
        playerControllersBinder.release()
        playerStatsServicesBinder.release()
        playerLimiterServicesBinder.release()
        isConnected = false
    }

    override fun connect(player: Player) {
        connectServices(player)
    }

    private fun connectServices(player: Player) {
        Logger.info(LOG_TAG) { "MediaServiceBinder | connecting services - isConnected: $isConnected" }
        if (!isConnected) {
            playerControllersBinder.connect(player)
            playerStatsServicesBinder.connect(player)
            playerLimiterServicesBinder.connect(player)
            isConnected = true
        }
    }

    private fun authenticate() {
        mediaServiceAuthenticator.authenticate()
    }

    companion object {
        private val LOG_TAG = MediaServiceBinder2::class.java.name
    }

    /**
     * Authentication starts from construction itself, before any connect call.
     */
    init {
        authenticate()
    }
}
