/*
 * Maps each PlayerType to a ListenPlayerType; the when has no else branch, so any new PlayerType
 * must be mapped here.
 */
package app.player.controller

import app.model3.ListenPlayerType
import app.player.state.PlayerType

object OutputRouteMapper {
    fun PlayerType.toRoute(): ListenPlayerType = when (this) {
        PlayerType.AudioPlayerType -> ListenPlayerType.ANDROID
        PlayerType.VideoPlayerType -> ListenPlayerType.ANDROID_AUTO
        PlayerType.NativePlayerType -> ListenPlayerType.EXTERNAL_OUTPUT
    }
}
