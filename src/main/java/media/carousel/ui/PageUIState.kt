/*
 * Models a carousel page's UI state as a sealed hierarchy with audio and video variants that share
 * an id and a thumbnail URL. Each variant offers a default instance with empty strings; the video
 * default also has every flag false and the player ended.
 */
package media.carousel.ui

import app.player.state.PlayerState

sealed class PageUIState {
    abstract val id: String
    abstract val thumbnailUrl: String

    data class AudioPageUIState(
        override val id: String,
        override val thumbnailUrl: String
    ) : PageUIState() {
        companion object {
            /**
             * Wrapping the default in lazy builds it on the first read of default and only once
             * under lazy's synchronized mode. Later reads return that same instance.
             */
            private val defaultLazy = lazy {
                AudioPageUIState(
                    id = "",
                    thumbnailUrl = ""
                )
            }

            val default by defaultLazy
        }
    }

    data class VideoPageUIState(
        override val id: String,
        override val thumbnailUrl: String,
        val isVideoAvailable: Boolean,
        val isQualitySelectorEnabled: Boolean,
        val isVideoTrackEnabled: Boolean,
        val playerState: PlayerState
    ) : PageUIState() {
        companion object {
            private val defaultLazy = lazy {
                VideoPageUIState(
                    id = "",
                    thumbnailUrl = "",
                    isVideoAvailable = false,
                    isQualitySelectorEnabled = false,
                    isVideoTrackEnabled = false,
                    playerState = PlayerState.PlayerStateEnded
                )
            }

            val default by defaultLazy
        }
    }
}
