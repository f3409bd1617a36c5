package app.playerui

import androidx.media3.exoplayer.ExoPlayer
import app.player4.PlayerHolder
import videoplayer.PlayerFactory

/** Provides the video player that the player holder owns to the app's object graph. */
object PlayerModuleProvider {
    @JvmStatic
    fun provide(secondaryVideoPlayerProvider: PlayerHolder): ExoPlayer =
        PlayerFactory.provideExoPlayer(secondaryVideoPlayerProvider)
}
