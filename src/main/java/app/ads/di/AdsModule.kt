/*
 * Builds the player observer and the Closeable it needs: createAdsRouter wraps an ActivityHolder
 * in ActivityCloser, and that Closeable is the router handed to AudioIntrosInteractorImpl.
 */
package app.ads.di

import app.flow.ActivityHolder
import app.player.control.ActivityCloser
import app.player.control.AudioIntrosInteractorImpl
import app.player.control.Closeable
import app.player.control.PlayerObserver
import app.player.controller.Player

object AdsModule {

    @JvmName("providePlayerObserver")
    fun createAdsController(
        playerController: Player,
        router: Closeable
    ): PlayerObserver {
        // The router follows the named argument in its own position, so it binds to the second
        // constructor parameter.
        return AudioIntrosInteractorImpl(
            playerController = playerController, router
        )
    }

    @JvmName("provideCloseable")
    fun createAdsRouter(activityProvider: ActivityHolder): Closeable {
        return ActivityCloser(activityProvider)
    }
}
