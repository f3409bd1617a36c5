/*
 * Shows a clickable play/pause toggle that mirrors playback state from a Player. On attach it
 * styles itself, starts a main-thread coroutine that collects playbackStateFlow, and applies the
 * current value at once. On detach it cancels that coroutine's job, and a click asks the player to
 * toggle playback. playerController must be assigned before the view is attached.
 */
package com.pelmerel.bridges

import android.content.Context
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelmerel.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.playback3.toPlayerState
import app.player.controller.Player
import app.player.state.PlaybackState

class AudioPlayerView(context: Context) :
    HiltAppCompatWidget(context) {
    lateinit var playerController: Player

    private lateinit var viewJob: Job

    /**
     * Every access builds a new scope tied to viewJob, so viewJob must be assigned before this is
     * read. Cancelling viewJob stops every coroutine launched through this scope.
     */
    private val viewScope: CoroutineScope
        get() = CoroutineScope(Dispatchers.Main + viewJob)

    /**
     * Sets the tag and the activated flag from the state. PLAYING shows pause, the stopped states
     * show play, and any other state leaves both unchanged.
     */
    private fun applyPlayState(playerState: PlaybackState) {
        when (playerState) {
            PlaybackState.PLAYING -> {
                this.tag = resources.getString(R.string.audio_player_pause_tag)
                isActivated = true
            }

            PlaybackState.INTERRUPTED,
            PlaybackState.FAILED,
            PlaybackState.FINISHED,
            PlaybackState.PAUSED,
                -> {
                this.tag = resources.getString(R.string.audio_player_play_tag)
                isActivated = false
            }

            else -> {}
        }
    }

    private fun startObservingState() {
        viewJob = Job()

        // If the flow throws, the error is logged and collection ends, so the view stops tracking
        // state until it is attached again.
        viewScope.launch {
            playerController
                .playbackStateFlow
                .onEach { applyPlayState(it.playerState.toPlayerState) }
                .catch { Log.e(LOG_TAG, it.message, it) }
                .collect()
        }

        // Applies the current value synchronously, so the view is already correct before the
        // launched collector first runs.
        applyPlayState(playerController.playbackStateFlow.value.playerState.toPlayerState)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)

        isClickable = true
        setBackgroundResource(R.drawable.selector_btn_play_pause)

        startObservingState()

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewJob.cancel()
    }

    /**
     * Calling super after toggling keeps registered click listeners and accessibility events
     * working.
     */
    override fun performClick(): Boolean {
        playerController.togglePlayback()
        return super.performClick()
    }

    companion object {
        private val LOG_TAG = AudioPlayerView::class.java.name
    }
}
