/*
 * Hands out the ExoPlayer exposed by the given PlayerHolder's player property.
 */
package videoplayer

import androidx.media3.exoplayer.ExoPlayer
import app.player4.PlayerHolder

object PlayerFactory {
    fun provideExoPlayer(
        secondaryVideoPlayerProvider: PlayerHolder
    ): ExoPlayer = secondaryVideoPlayerProvider.player
}
