/*
 * Lists every action a player can receive as one sealed type, so a when over PlayerAction is
 * exhaustive. Actions without arguments are singletons compared by identity. Actions that carry
 * data are data classes, so two actions with equal payloads compare equal.
 */
package app.player6

import app.content2.VideoQuality

sealed class PlayerAction : PlayerEvents {
    object Play : PlayerAction()
    object Pause : PlayerAction()
    object Stop : PlayerAction()
    object Next : PlayerAction()
    object Previous : PlayerAction()
    object Replay : PlayerAction()
    data class ChangeQuality(val quality: VideoQuality) : PlayerAction()

    /**
     * Carries both pages so a handler can compare them without keeping the last page itself.
     */
    data class PageChanged(
        val page: Int,
        val previousPage: Int
    ) : PlayerAction()
    data class OpenQualitySelector(val height: Double) : PlayerAction()
    data class PauseRemoval(val isPaused: Boolean) : PlayerAction()
    data class ToggleFullscreen(
        val isEnteringFullscreen: Boolean,
        val method: EventSource
    ) : PlayerAction()

    // The carousel player's actions as its view model reads them.
    object FollowStateChange : PlayerAction()
    object MediaPlayerReadyEvent : PlayerAction()
    object PlaybackPositionChanged : PlayerAction()
    object AudioModeToggleEvent : PlayerAction()
    object ToggleFollow : PlayerAction()
    object Reload : PlayerAction()
    object HintDismissed : PlayerAction()
    object ToggleAudioOnly : PlayerAction()
}
