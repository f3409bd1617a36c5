/*
 * Draws a circular play button for one audio item: its icon, tint and animation follow the item's
 * locked and listened flags and the shared player's state, and an outer arc shows how far the item
 * has been played. Setting id fetches a position through audioPlayerLastPositionService, turns it
 * into progress, then refreshes the icon. While the view is attached, two collectors on
 * playerController.playbackStateFlow refresh the icon when the player state changes and move the
 * arc while this item plays. Coroutines run on the main dispatcher under scopeJob, which attach
 * replaces and detach cancels. Both lateinit services must be assigned before id, locked or
 * listened is set.
 */
package com.pelmerel.bridges

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.util.Log
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.pelmerel.R
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.audio.limiter.PlaybackProgressCache
import app.player.state.PlayerState
import app.player.controller.Player
import app.ui.extensions.setColorFilterRes
import app.util.DurationConverter

class AudioPlayerCircleButton(context: Context) : HiltImageView(context) {

    companion object {}

    private val strokeColor: Int = ContextCompat.getColor(
        context,
        R.color.darkBrandedSurface
    )

    /**
     * Starts in dp, and initPaint multiplies it by screen density once: 3 at density 2.0 becomes 6
     * px, so nothing else may scale it again.
     */
    private var strokeWidth: Float = 3F

    /**
     * Canvas angles run clockwise from 3 o'clock, so 270 starts the progress arc at 12 o'clock.
     */
    private val startAngle = 270F
    private val notStartedCircle = ContextCompat.getDrawable(
        context,
        R.drawable.ic_circle_not_started
    ) as VectorDrawable
    private val startedCircle = ContextCompat.getDrawable(
        context,
        R.drawable.ic_circle_started
    ) as VectorDrawable
    private val notStartedPlayIcon = ContextCompat.getDrawable(
        context,
        R.drawable.ic_play_not_started
    ) as VectorDrawable
    private val startedPlayIcon = ContextCompat.getDrawable(
        context,
        R.drawable.ic_play_started
    ) as VectorDrawable
    private val progressAnimation = ContextCompat.getDrawable(
        context,
        R.drawable.ic_progress_circular_animated
    ) as AnimatedVectorDrawable
    private val equalizerAnimation = ContextCompat.getDrawable(
        context,
        R.drawable.ic_equalizer_animated
    ) as AnimatedVectorDrawable

    /**
     * Each read builds a new scope over the current scopeJob, so cancelling that job ends every
     * coroutine launched through it since the job was created.
     */
    private val viewScope: CoroutineScope
        get() = CoroutineScope(Dispatchers.Main + scopeJob)

    private var scopeJob: Job = Job()

    var id: String = ""
        set(value) {
            field = value
            // The icon is refreshed only after the position has become progress, so the PLAY
            // branch sees the right value. If duration is 0, animateProgress returns early and
            // this refresh does not run.
            loadLastPosition { this.updateButtonState(playerController.playbackStateFlow.value.playerState) }
        }

    /** The item's id under the names its view manager reads and sets it by. */
    val itemId: String get() = id

    /**
     * Renamed on the JVM because the id property's own setter already has the setId(String)
     * signature.
     */
    @JvmName("setItemId")
    fun setId(value: String) {
        id = value
    }

    /**
     * Restarts the equalizer each time it ends, so it loops until stopAnimations or detach clears
     * this callback.
     */
    private val animationCallback = object : Animatable2.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable?) {
            super.onAnimationEnd(drawable)
            equalizerAnimation.start()
        }
    }

    private lateinit var progressPaint: Paint
    /**
     * Fraction of the item played, kept within 0..1 by animateProgress. onDraw turns it into the
     * arc, and the PLAY branch uses it to pick the started look.
     */
    private var progress: Float = 0F
    private var sweepAngle: Float = 0F

    private lateinit var rectF: RectF

    /**
     * Runs after the strokeColor and strokeWidth initialisers above, which initPaint reads, so it
     * must stay below them.
     */
    init {
        initPaint()
    }

    /**
     * Setting this reads playerController, which must already be assigned. In resolveButtonState,
     * locked takes priority over listened.
     */
    var locked: Boolean = false
        set(value) {
            Log.v("RNAudioPlayerCircleButton", value.toString())
            field = value
            this.updateButtonState(playerController.playbackStateFlow.value.playerState)
        }

    var listened: Boolean = false
        set(value) {
            field = value
            this.updateButtonState(playerController.playbackStateFlow.value.playerState)
        }

    var duration: Float = 0F
        set(value) {
            field = value
            postInvalidate()
        }

    /**
     * Passed with startFromDateTime to saveProgress when id is next set. Changing it on its own
     * only redraws the view.
     */
    var startFrom: Float = 0F
        set(value) {
            field = value
            postInvalidate()
        }

    var startFromDateTime: String? = null
        set(value) {
            field = value
            postInvalidate()
        }

    lateinit var audioPlayerLastPositionService: PlaybackProgressCache
    lateinit var playerController: Player

    private fun initPaint() {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        strokeWidth *= resources.displayMetrics.density
        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = strokeColor
            style = Paint.Style.STROKE
            strokeWidth = this@AudioPlayerCircleButton.strokeWidth
            strokeCap = Paint.Cap.SQUARE
        }
        rectF = RectF()
    }

    /**
     * Sets the background, image and tint for one state. The tint stays white only in PLAY with
     * zero progress, and every other handled state uses the secondary icon colour. Animations are
     * started through post so they begin after the new drawable is in place.
     */
    private fun applyButtonState(buttonState: PlaybackState) {

        @ColorRes var tint = R.color.white

        when (buttonState) {
            PlaybackState.LOADING -> {
                tint = R.color.darkButtonSecondaryIcon
                stopAnimations()
                this.background = startedCircle
                this.setImageDrawable(progressAnimation)
                this.post { progressAnimation.start() }
            }

            PlaybackState.PLAY -> {
                stopAnimations()
                progressAnimation.stop()
                // Any progress switches to the started look. For example, one second into a
                // 100-second item gives 0.01.
                if (progress > 0) {
                    this.background = startedCircle
                    this.setImageDrawable(startedPlayIcon)
                    tint = R.color.darkButtonSecondaryIcon
                } else {
                    this.background = notStartedCircle
                    this.setImageDrawable(notStartedPlayIcon)
                }
            }

            PlaybackState.PLAYING -> {
                tint = R.color.darkButtonSecondaryIcon
                progressAnimation.stop()
                this.background = startedCircle
                this.setImageDrawable(equalizerAnimation)
                this.post(this::startEqualizerAnimation)
            }

            PlaybackState.LISTENED -> {
                tint = R.color.darkButtonSecondaryIcon
                stopAnimations()
                progressAnimation.stop()
                this.background = startedCircle
                this.setImageResource(R.drawable.ic_checkmark_small_bold)
            }

            PlaybackState.LOCKED -> {
                tint = R.color.darkButtonSecondaryIcon
                stopAnimations()
                progressAnimation.stop()
                this.background = startedCircle
                this.setImageResource(R.drawable.ic_lock)
            }

            else -> {}
        }
        this.setColorFilterRes(tint)
    }

    /**
     * Starts from the state that locked and listened give. Only when this view's id is the
     * player's current media item does the player state override it: idle shows LOADING and
     * buffering shows PLAYING, while any other player state keeps the base state.
     */
    private fun updateButtonState(playerState: PlayerState) {

        var buttonState = this.resolveButtonState()

        if (playerController.playbackStateFlow.value.currentMediaItem.mediaId == id) {
            when (playerState) {
                PlayerState.PlayerStateIdle -> buttonState = PlaybackState.LOADING
                PlayerState.PlayerStateBuffering -> buttonState = PlaybackState.PLAYING
                else -> {}
            }
        }
        applyButtonState(buttonState)
    }

    private fun resolveButtonState(): PlaybackState {
        return if (locked) PlaybackState.LOCKED
        else if (listened) PlaybackState.LISTENED else PlaybackState.PLAY
    }

    /**
     * Sets progress to seconds / duration clamped to 0..1, then runs onEnd and requests a layout
     * pass. For example, 45 s of a 180 s item gives 0.25, which draws a 90 degree arc. With
     * duration 0 it returns before dividing, and onEnd is skipped.
     */
    private fun animateProgress(seconds: Int, onEnd: () -> Unit = { }) {
        if (duration == 0F) return
        viewScope.launch {
            progress = min(max(seconds / duration, 0F), 1F)
            onEnd()
            this@AudioPlayerCircleButton.requestLayout()
        }
    }

    private fun startEqualizerAnimation() {
        equalizerAnimation.registerAnimationCallback(animationCallback)
        equalizerAnimation.start()
    }

    /**
     * Callbacks are cleared before stopping so animationCallback cannot restart the loop.
     */
    private fun stopAnimations() {
        equalizerAnimation.clearAnimationCallbacks()
        equalizerAnimation.stop()
    }

    private fun loadLastPosition(onLoaded: () -> Unit) {
        viewScope.launch {
            val position = audioPlayerLastPositionService.saveProgress(id, startFrom.toDouble(), this@AudioPlayerCircleButton.startFromDateTime)
            // A null position counts as 0, and toInt drops any fractional seconds.
            this@AudioPlayerCircleButton.animateProgress(position?.toInt() ?: 0, onLoaded)
        }
    }

    private fun observePlayback() {
        // Refreshes the icon only when playerState changes, and only after the new state has held
        // for 100 ms, so quick flips are not shown.
        playerController.playbackStateFlow
            .distinctUntilChangedBy { it.playerState }
            .debounce(100)
            .onEach { playbackState -> this.updateButtonState(playbackState.playerState) }
            .launchIn(viewScope)

        // Follows the playback position while this item is the one playing
        playerController.playbackStateFlow
            .filter { it.currentMediaItem.mediaId == id && it.playerState == PlayerState.PlayerStateBuffering }
            .onEach { this.animateProgress(DurationConverter.millisToSeconds(it.currentPosition)) }
            .catch { exception -> Log.e("RNAudioPlayerCircleButton", exception.message, exception) }
            .launchIn(viewScope)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new job is needed on each attach because detach cancels the old one, and a cancelled
        // job would stop any new launch. Both collectors started next run until detach.
        scopeJob = Job()
        observePlayback()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Callbacks are cleared first so that stopping the equalizer cannot restart it.
        equalizerAnimation.clearAnimationCallbacks()
        progressAnimation.stop()
        equalizerAnimation.stop()
        scopeJob.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val halfStrokeWidth = strokeWidth / 2
        // A full circle is 360 degrees, so progress 0.25 sweeps 90.
        sweepAngle = 360 * progress

        // Listened items show a checkmark and no arc.
        if (!listened) {
            // Insets the oval by half the stroke width so the whole stroke stays inside the view's
            // bounds.
            rectF.set(
                halfStrokeWidth,
                halfStrokeWidth,
                width - halfStrokeWidth,
                height - halfStrokeWidth
            )
            canvas.drawArc(
                rectF,
                startAngle,
                sweepAngle,
                false,
                progressPaint
            )
        }
    }
}
