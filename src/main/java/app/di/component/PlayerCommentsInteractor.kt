/*
 * Connects the player to the comments feature. On setup it subscribes to the comments stream
 * through the FeatureCallback. When a PlayerIntent.Empty event arrives, it reads the player's
 * current media item and emits a load action that carries the item's source and duration. State
 * starts as EmptyCommentsState, and errors are only logged.
 */
package app.di.component

import app.comments.CommentsState
import app.comments.LoadAction
import app.comments.FeatureCallback
import app.events2.EventViewModel
import logging.Logger
import app.model.AudioSource
import app.player.controller.Player
import app.player6.PlayerIntent
import app.playback3.toAudioPlayerItem
import app.util.orZero
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class PlayerCommentsInteractor(
    private val interactor: FeatureCallback,
    private val playerController: Player
) : EventViewModel<CommentsState, PlayerIntent>(
    initialState = CommentsState.EmptyCommentsState
), ScreenComponent {

    companion object {}

    override fun EventViewModel.StateInteractor.onSetup() {
        subscribe { observeComments(scope) }
    }

    override suspend fun FlowCollector<CommentsState>.onError(error: Throwable) {
        Logger.tag("DefaultPlayerCommentsInteractor").error(error.message, error)
    }

    /**
     * Only PlayerIntent.Empty triggers work here; every other intent is ignored.
     */
    override fun handleEvent(event: PlayerIntent) {
        when(event) {
            PlayerIntent.Empty -> {
                reportPlaybackDuration()
            }

            else -> {}
        }
    }

    private fun observeComments(scope: CoroutineScope) = interactor.observe(scope)

    /**
     * Emits nothing when there is no current media item or when AudioSource.fromPlayerItem yields
     * null. The duration goes through toInt, and a null duration falls back through orZero.
     */
    private fun reportPlaybackDuration() {
        val mediaItem = playerController.playbackStateFlow.value.currentMediaItem?.toAudioPlayerItem()
        mediaItem?.let(AudioSource::fromPlayerItem)?.let { source ->
            interactor.emit(
                LoadAction.Load(
                    target = source,
                    durationSeconds = mediaItem?.duration?.toInt().orZero()
                )
            )
        }
    }
}
