/*
 * Renders a button icon that reflects playback of one media item. It shows a spinner while that
 * item is loading or in an unknown state, a looping equalizer while it plays, and nothing
 * otherwise. Observation of playerController.playbackStateFlow runs from attach to detach inside
 * viewJob, and each state is checked against mediaId before an icon is chosen. Detaching cancels
 * the job and stops both animations.
 */
package com.pelmerel.bridges.audioPlayerDarkButton

import android.content.Context
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.player.controller.Player
import app.player.state.PlaybackState
import app.playback3.toPlayerState
import com.pelmerel.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest

class DarkButtonView(context: Context) : AudioPlayerDarkButtonBase(context) {
	private lateinit var viewJob: Job
	var mediaId: String? = null
		private set

	@Inject
	lateinit var playerController: Player

	private val spinnerDrawable = ContextCompat.getDrawable(
		context,
		R.drawable.ic_progress_circular_animated
	) as AnimatedVectorDrawable

	private val equalizerDrawable = ContextCompat.getDrawable(
		context,
		R.drawable.ic_equalizer_animated
	) as AnimatedVectorDrawable

	/**
	 * Restarts the equalizer each time it ends, which turns the one-shot drawable into a loop
	 * while the callback is registered.
	 */
	private val animationCallback =
		object : Animatable2.AnimationCallback() {
			override fun onAnimationEnd(drawable: Drawable) {
				super.onAnimationEnd(drawable)

				this@DarkButtonView.equalizerDrawable.start()
			}
		}

	init {
		this.setLayerType(LAYER_TYPE_SOFTWARE, null)
	}

	/**
	 * Builds a new scope on each access, but all of them share viewJob, so cancelling viewJob in
	 * onDetachedFromWindow stops every collection.
	 */
	private val viewScope
		get() = CoroutineScope(Dispatchers.Main + viewJob)

	private fun updateForState(state: PlaybackState) {
		// Reads the current item from the flow's latest value. A mismatch with mediaId, e.g. "a"
		// against "b", shows idle whatever the state.
		val currentMediaId = playerController.playbackStateFlow.value.currentMediaItem.mediaId

		if (currentMediaId != mediaId) {
			showIdle()
			return
		}

		when (state) {
			PlaybackState.UNKNOWN, PlaybackState.BUFFERING -> {
				showSpinner()
			}

			PlaybackState.PLAYING -> {
				showEqualizer()
			}

			else -> {
				showIdle()
			}
		}
	}

	private fun showSpinner() {
		this.isActivated = true
		this.setImageDrawable(this.spinnerDrawable)
		this.spinnerDrawable.start()
	}

	private fun showIdle() {
		this.spinnerDrawable.stop()
		this.stopEqualizer()
		this.isActivated = false
		this.setImageDrawable(null)
	}

	private fun showEqualizer() {
		this.spinnerDrawable.stop()
		this.isActivated = true
		this.setImageDrawable(this.equalizerDrawable)
		this.startEqualizer()
	}

	private fun observePlayer() {
		// A new Job is created per attach, since the previous one was cancelled on detach.
		this.viewJob = Job()

		playerController.playbackStateFlow.mapLatest { state ->
			updateForState(state.playerState.toPlayerState)
		}.catch { error ->
			Log.e(TAG, error.message, error)
		}.launchIn(this.viewScope)

		// Renders the current state right away, because the launched collection is dispatched to
		// the main thread and runs later.
		this.updateForState(
			toPlayerState(playerController.playbackStateFlow.value.playerState)
		)
	}

	private fun startEqualizer() {
		this.equalizerDrawable.registerAnimationCallback(this.animationCallback)
		this.equalizerDrawable.start()
	}

	private fun stopEqualizer() {
		// Unregistered first so the restart callback cannot run again after stopping.
		this.equalizerDrawable.unregisterAnimationCallback(animationCallback)
		this.equalizerDrawable.stop()
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()

		this.layoutParams = ConstraintLayout.LayoutParams(
			ViewGroup.LayoutParams.WRAP_CONTENT,
			ViewGroup.LayoutParams.WRAP_CONTENT
		)
		this.isClickable = true
		this.setBackgroundResource(R.drawable.selector_btn_continue_listening)
		this.observePlayer()
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		this.equalizerDrawable.clearAnimationCallbacks()
		this.spinnerDrawable.stop()
		this.equalizerDrawable.stop()
		this.viewJob.cancel()
	}

	fun setId(id: String?) {
		// Only stores the id; the icon updates on the next state the flow delivers or on the next
		// attach.
		this.mediaId = id
	}

	companion object {
		private val TAG = DarkButtonView::class.java.name
	}
}
