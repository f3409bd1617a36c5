/*
 * Plays a looping video from a shared ExoPlayer behind a thumbnail image, driven by a
 * VideoViewModel. Three data-binding callbacks push the view model's video URL, image URL and mute
 * flag into the player and the image. A Player.Listener feeds volume changes back into the mute
 * flag and starts revealing the video once playback begins. Window visibility attaches the player
 * to the video surface or detaches it. The reveal runs in order: after a delay the thumbnail fades
 * out, then the video and buttons fade in and controlsVisible becomes true.
 */
package videoplayer

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.databinding.Observable
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.audio.limiter.launchOnMain
import app.ui.binding.ChannelVideoPlayerBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.facebook.react.bridge.ReactContext
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelmerel.app.video.FullScreenVideoActivity
import kotlinx.coroutines.delay

class VideoPlayerView(
    reactContext: ReactContext,
    private val viewModel: VideoViewModel,
) : BasePlayerView(reactContext) {

    companion object {}
    /**
     * Every callback and listener below reads this, so it must hold a player before any of them
     * fire.
     */
    lateinit var exoPlayer: ExoPlayer

    private val binding = ChannelVideoPlayerBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Set by openFullScreen and cleared by restorePlayer; pausePlayback reads it to choose
     * playWhenReady.
     */
    private var fullScreenOpened = false

    /**
     * Turns true only when the video fade-in ends; until then each start of playback schedules a
     * thumbnail fade-out.
     */
    private var controlsVisible = false

    private val audioAttributes = AudioAttributes.Builder()
        .setUsage(C.USAGE_MEDIA)
        .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
        .build()

    /**
     * The URL serves as both URI and media ID, so comparing it with the current media ID reloads
     * and prepares only a different video; volume, single-item looping and autoplay are reapplied
     * on every call.
     */
    private val videoUrlCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable , propertyId: Int) {
            val videoId = viewModel.videoUrl.get() ?: return

            exoPlayer.let {
                it.setVolume(if (viewModel.muted.get()) 0f else 1f)
                it.repeatMode = Player.REPEAT_MODE_ONE
                it.playWhenReady = true

                if (videoId != it.currentMediaItem?.mediaId) {
                    it.setMediaItem(MediaItem.Builder().setUri(videoId).setMediaId(videoId).build())
                    it.prepare()
                }
            }
        }
    }

    private val imageUrlCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable , propertyId: Int) {
            val imageUrl = viewModel.imageUrl.get() ?: return
            // Exceptions from the load are recorded to Crashlytics instead of escaping the binding
            // callback.
            try {
                Glide.with(this@VideoPlayerView)
                    .load(imageUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.imageView)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    private val muteCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable , propertyId: Int) {
            // The resulting onVolumeChanged writes the same value back to muted, and the loop ends
            // there because ObservableBoolean notifies only when its value changes.
            val isMuted = viewModel.muted.get()
            exoPlayer.setVolume(if (isMuted) 0f else 1f)
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        when (visibility) {
            View.VISIBLE     -> restorePlayer()
            View.INVISIBLE,
            View.GONE        -> pausePlayback()
        }
    }

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            // Muting here also sets muted to true through onVolumeChanged.
            if (playbackState == Player.STATE_IDLE) {
                exoPlayer.setVolume(0f)
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            // Brings the thumbnail back over the failed video.
            binding.imageView.visibility = View.VISIBLE
        }

        override fun onVolumeChanged(volume: Float) {
            super.onVolumeChanged(volume)
            // Example: volume 0.5 passes handleAudioFocus true and sets muted false; volume 0
            // passes false and sets muted true.
            exoPlayer.setAudioAttributes(audioAttributes, volume > 0f)
            viewModel.muted.set(volume == 0f)
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean , playbackState: Int) {
            super.onPlayerStateChanged(playWhenReady, playbackState)
            // A pause while buffering or ready is reverted: playback is switched back on and
            // silenced.
            if (!playWhenReady &&
                (playbackState == Player.STATE_BUFFERING ||
                        playbackState == Player.STATE_READY)) {
                exoPlayer.playWhenReady = true
                exoPlayer.setVolume(0f)
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            if (isPlaying && !controlsVisible) {
                fadeOutThumbnail()
            }
        }
    }

    /**
     * Undoes observeViewModel, detaching the three property callbacks and the player listener.
     */
    fun removeObservers() {
        viewModel.videoUrl.removeOnPropertyChangedCallback(videoUrlCallback)
        viewModel.imageUrl.removeOnPropertyChangedCallback(imageUrlCallback)
        viewModel.muted.removeOnPropertyChangedCallback(muteCallback)
        exoPlayer.removeListener(playerListener)
    }

    private val relayoutTask = Runnable { relayoutView() }

    init {
        binding.setViewModel(viewModel)
        observeViewModel()
        setupClickListeners()
    }

    // re-measure and lay out right after every layout request
    override fun requestLayout() {
        super.requestLayout()
        post(relayoutTask)
    }

    /**
     * notifyChange reruns videoUrlCallback with the unchanged URL, so playback settings are
     * reapplied without reloading the same item.
     */
    private fun restorePlayer() {
        fullScreenOpened = false
        binding.videoView.player = exoPlayer
        viewModel.videoUrl.notifyChange()
    }

    /**
     * Example: with the view model URL equal to the current media ID and no full screen open,
     * playWhenReady becomes false; with full screen open or a different item loaded, it becomes
     * true.
     */
    private fun pausePlayback() {
        binding.videoView.player = null
        val same = viewModel.videoUrl.get() == exoPlayer.currentMediaItem?.mediaId
        val shouldPause = fullScreenOpened || !same
        exoPlayer.playWhenReady = shouldPause
    }

    private fun openFullScreen() {
        if (viewModel.videoUrl.get() == null) return
        // When this view's window is hidden behind the full-screen activity, this flag makes
        // pausePlayback set playWhenReady to true.
        fullScreenOpened = true
        val intent = Intent(context, FullScreenVideoActivity::class.java).apply {
            putExtra("imageUrlTag", viewModel.imageUrl.get())
        }
        context.startActivity(intent)
    }

    /**
     * Because it is a nested class, it can reach the view's private binding and fadeInControls;
     * when the thumbnail fade ends, it hides the image and starts the controls fade-in.
     */
    private class ThumbnailFadeOutListener(
        private val playerView: VideoPlayerView
    ) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) = Unit
        override fun onAnimationEnd(animation: Animation?) {
            playerView.binding.imageView.visibility = View.INVISIBLE
            playerView.fadeInControls()
        }
        override fun onAnimationRepeat(animation: Animation?) = Unit
    }

    private fun fadeOutThumbnail() {
        // Waits 1 s, then fades the thumbnail out over 600 ms; fillAfter keeps it at alpha 0 until
        // the listener marks it INVISIBLE.
        launchOnMain {
            delay(1_000L)
            AlphaAnimation(1f, 0f).apply {
                duration = 600L
                fillAfter = true
                setAnimationListener(ThumbnailFadeOutListener(this@VideoPlayerView))
            }.let { binding.imageView.startAnimation(it) }
        }
    }

    // fade in the video view and the buttons, then make them visible
    private fun fadeInControls() {
        val videoFade = AlphaAnimation(0f, 1f).apply {
            duration = 600L
            fillAfter = true
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) = Unit
                // Only at the end of the video fade does the view set final visibilities and mark
                // controls visible.
                override fun onAnimationEnd(animation: Animation?) {
                    binding.videoView.visibility      = VISIBLE
                    binding.audioToggleButton.visibility = VISIBLE
                    binding.fullscreenButton.visibility  = VISIBLE
                    controlsVisible = true
                }
                override fun onAnimationRepeat(animation: Animation?) = Unit
            })
        }

        // shared by both buttons
        val iconFade = AlphaAnimation(0f, 1f).apply {
            duration = 600L
            fillAfter = true
        }

        binding.videoView.startAnimation(videoFade)
        binding.audioToggleButton.startAnimation(iconFade)
        binding.fullscreenButton.startAnimation(iconFade)
    }

    /**
     * Measures at exactly the current width and height and lays out at the current bounds, so
     * pending child changes apply without resizing this view.
     */
    private fun relayoutView() {
        measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
        layout(left, top, right, bottom)
    }

    private fun setupClickListeners() = with(binding) {
        fullscreenButton.setOnClickListener { openFullScreen() }
        audioToggleButton.setOnClickListener { toggleMute() }
    }

    private fun observeViewModel() = with(viewModel) {
        videoUrl .addOnPropertyChangedCallback (videoUrlCallback)
        imageUrl .addOnPropertyChangedCallback (imageUrlCallback)
        muted    .addOnPropertyChangedCallback (muteCallback)
        exoPlayer.addListener(playerListener)
    }

    /**
     * Flipping muted fires muteCallback, which sets the player volume.
     */
    private fun toggleMute() = viewModel.toggleMuted()
}
