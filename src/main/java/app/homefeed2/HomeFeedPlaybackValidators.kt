/*
 * Groups a PlayerItemFactory and an AudioItemPlayer, passed together under the names
 * playbackFailureHandler and accessValidator.
 */
package app.homefeed2

import app.core.AudioItemPlayer
import com.pelmerel.app.player.PlayerItemFactory

data class HomeFeedPlaybackValidators(
    val playbackFailureHandler: PlayerItemFactory,
    val accessValidator: AudioItemPlayer
)
