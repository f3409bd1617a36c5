package com.pelmerel

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.provider.Settings
import android.view.OrientationEventListener
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import app.audio.limiter.ActivityLauncher
import app.audio.limiter.redirectIfNeeded
import com.facebook.react.ReactApplication
import app.audio.limiter.DeepLinkRouter
import app.branch.StateHolder
import app.devmenu.featuretoggles.FeatureOverrides
import app.di.PlayerOpenEvent
import app.media.ui.MediaFragment
import app.model3.StreamMediaType
import app.navigation3.AppNavigationDelegate
import app.player.controller.Player
import app.player.state.PlayerState
import app.playback.settings.PlayerSettings
import app.playback3.getMediaType
import app.playback3.getStreamMedia
import app.ui.state.DismissState
import com.pelmerel.app.core.events.EventSink
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Media player screen
 */
class MediaPlayerActivity : HiltMediaPlayerActivityBase() {

    @Inject
    lateinit var playerController: Player

    @Inject
    internal lateinit var appNavigationDelegate: AppNavigationDelegate

    @Inject
    internal lateinit var eventsPublisher: EventSink

    @Inject
    internal lateinit var deeplinksService: DeepLinkRouter

    @Inject
    internal lateinit var navigationHandler: FeatureOverrides

    @Inject
    internal lateinit var deeplinksManager: StateHolder

    @Inject
    internal lateinit var nativeAppStartUpFeatureFlag: DismissState

    @Inject
    lateinit var playerSettingsRepository: PlayerSettings

    private var orientationListener: OrientationEventListener? = null
    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    /**
     * Keep the screen on only for looping video that is buffering or idle, so the display does not
     * sleep between loops. The media type is read from the current item, not from the state passed
     * in.
     */
    private fun updateKeepScreenOn(state: PlayerState) {
        val media = playerController.playbackStateFlow.value.currentMediaItem.mediaMetadata.getStreamMedia()

        val keepScreenOn =
            media?.type == StreamMediaType.VIDEO &&
                playerSettingsRepository.isLooping &&
                (state == PlayerState.PlayerStateBuffering || state == PlayerState.PlayerStateIdle)

        val window = window
        if (keepScreenOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * Sets up a listener for device orientation changes to control video orientation.
     */
    private fun setupOrientationListener() {
        orientationListener = object : OrientationEventListener(this) {

            override fun onOrientationChanged(orientation: Int) {
                // Portrait means upright (0..19 or 341..359) or upside down (160..200).
                // ORIENTATION_UNKNOWN (-1, device flat) falls outside 20..340, so it also counts
                // as portrait.
                val isPortraitOrientation = (orientation !in 20..340) || (orientation in 160..200)
                // Landscape means 70..110 or 250..290. Angles between these bands match neither,
                // so the requested orientation stays as it is.
                val isLandscapeOrientation = (orientation in 250..290) || (orientation in 70..110)

                // When the orientation is locked to portrait and the device is held upright,
                // the lock is released after a short delay.
                if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && isPortraitOrientation) {
                    // A coroutine is launched for each matching sensor reading while the lock is
                    // still in place.
                    lifecycleScope.launch {
                        delay(200)

                        // Let the system handle future orientation changes again
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    }
                    // Similar approach for landscape orientation
                } else if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE &&
                    isLandscapeOrientation
                ) {
                    lifecycleScope.launch {
                        delay(200)

                        // Check if auto-rotation is enabled in system settings before resetting
                        val autoRotationEnabled = Settings.System.getInt(
                            contentResolver,
                            Settings.System.ACCELEROMETER_ROTATION,
                            0
                        ) == 1

                        // The landscape lock is kept when auto-rotation is off, because the system
                        // would not rotate back on its own. The portrait lock above is released
                        // regardless of this setting.
                        if (autoRotationEnabled) {
                            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                        }
                    }
                }
            }
        }
    }

    /**
     * Observes changes in the `playerState` from the `playerController`'s state flow.
     *
     * This method uses the `distinctUntilChangedBy` operator to filter out duplicate
     * `playerState` values and ensures only changes in the `playerState` trigger updates.
     *
     * For each change in `playerState`, and for each emission of the player settings source,
     * the `updateKeepScreenOn` function is invoked with the current state as its parameter.
     *
     */
    private fun observePlayerState() {
        // Only a change in playerState re-evaluates here. Other changes in the playback state are
        // ignored.
        playerController.playbackStateFlow
            .distinctUntilChangedBy { it.playerState }
            .onEach {
                updateKeepScreenOn(it.playerState)
            }.launchIn(lifecycleScope)

        // A settings change re-evaluates with the latest player state, since that flow may not
        // emit again.
        playerSettingsRepository.source
            .onEach {
                updateKeepScreenOn(playerController.playbackStateFlow.value.playerState)
            }.launchIn(lifecycleScope)
    }

    /**
     * Observes changes in both the player state and video settings.
     *
     * This method enables the orientation listener in video mode; otherwise it resets the screen
     * orientation to portrait mode and disables the listener. Changes are observed from the
     * player's state flow and video settings flow.
     *
     */
    private fun observePlaybackAndOrientation() {
        // combine emits only after both flows have produced a value.
        playerController.playbackStateFlow
            .combine(playerSettingsRepository.source) { playerState, canPlay ->
                playerState.isVideoTrackAvailable && canPlay
            }
            .onEach { isVideoMode ->
                if (isVideoMode) {
                    orientationListener?.enable()
                } else {
                    // Leaving video mode forces portrait and stops reacting to the sensor.
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    orientationListener?.disable()
                }
            }.launchIn(lifecycleScope)
    }

    /**
     * Create the Activity
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered before the redirect check, so back handling exists even when the rest of
        // setup is skipped.
        onBackPressedDispatcher.addCallback(BackPressCallback())

        // When this redirects, the screen is not set up and no observers or open event are
        // started.
        if (ActivityLauncher.redirectIfNeeded(this, nativeAppStartUpFeatureFlag.isDismissed)) {
            return
        }

        setContentView(R.layout.media_player_activity)
        // On recreation the fragment manager restores the fragment, so adding it again would
        // create a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                val fragment = MediaFragment.newInstance()
                // All launch extras go to the fragment; this may be null.
                fragment.arguments = intent.extras
                add(R.id.fragment_container_view, fragment)
            }
        }

        overridePendingTransition(R.anim.catalyst_fade_in, R.anim.catalyst_fade_out)

        // The listener must exist before the observers start, or enable() would act on null and be
        // lost.
        setupOrientationListener()
        observePlaybackAndOrientation()
        observePlayerState()
        closeWhenPlayerHidden()

        reactInstanceManager?.onHostResume(this)

        val openSource: String? = intent.getStringExtra("playerOpenSource")

        val resourceType =
            playerController.playbackStateFlow.value.currentMediaItem.mediaMetadata.getMediaType()
        val resourceId: String = playerController.playbackStateFlow.value.currentMediaItem.mediaId

        eventsPublisher.addListener(PlayerOpenEvent(openSource, resourceType, resourceId))
    }

    override fun onDestroy() {
        orientationListener?.disable()
        disposables.dispose()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The flag chooses the deep-link path. A null intent reaches only handleIntent.
        if (nativeAppStartUpFeatureFlag.isDismissed) {
            intent?.let {
                deeplinksManager.updateState(it)
            }
        } else {
            deeplinksService.handleIntent(intent)
        }
    }

    /**
     * Inner class for controlling back navigation behavior.
     * - In landscape mode: resets to portrait orientation
     * - In portrait mode: navigates back
     *
     */
    private inner class BackPressCallback : OnBackPressedCallback(true) {
        /**
         * The callback is always enabled, so the first back press in landscape only rotates to
         * portrait and a second one navigates.
         */
        override fun handleOnBackPressed() {
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                appNavigationDelegate.navigateBack(false)
            } else {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    companion object
}

// The video settings flow, and the React host's instance manager resumed with this screen, under the names it reads.
private val PlayerSettings.source get() = isLoopingFlow

private val MediaPlayerActivity.reactInstanceManager
    get() = (application as? ReactApplication)?.reactNativeHost?.reactInstanceManager
