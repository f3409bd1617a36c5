/*
 * Exposes the app's shared media player to React Native JavaScript as the RNAudioPlayer module.
 * Bridge methods read the player's current playback-state snapshot or forward commands to
 * collaborators, then settle the call's Promise. The player, progress cache, navigation delegate
 * and other collaborators all come from the entry-point application, so this module keeps only its
 * subscriptions. initialize() turns flows from the player, timeline, progress cache and navigation
 * delegate into device events, and invalidate() tears those subscriptions down. Status snapshots
 * are built in a main-scope coroutine because looking up an episode's last position can suspend.
 */
package com.pelmerel.bridges

import android.view.View
import androidx.media3.common.MediaItem
import app.bridge.WritableMapConvertible
import app.di4.Destroyable
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter
import com.facebook.react.uimanager.util.ReactFindViewUtil
import com.facebook.react.views.scroll.ReactScrollView
import com.pelmerel.R
import com.pelmerel.dto.StreamMedia
import io.reactivex.rxjava3.disposables.Disposable
import app.di.requireMainApplication
import java.util.HashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.react.DebugLog
import app.playback3.toAudioPlayerItem
import app.playback3.toPlayerState
import app.model3.StreamMediaType
import app.navigation3.AppNavigationDelegate
import outcome.AppError
import outcome.onLeft
import outcome.onRight
import app.player.controller.Player
import app.player.controller.PlayerLifecycle
import app.player.controller.PlayerState
import app.audio.limiter.AudioPlayerItemMapper
import app.audio.limiter.PlaybackProgressCache
import app.audio.limiter.PlayerLastPosition
import app.playback2.MediaSessionController
import app.playback2.PlaybackProperties
import app.queue.PreparableItem
import app.dispatchers.AppScope
import app.playback.settings.PlayerSettings
import app.player.state.ErrorCode
import app.player.state.PlayerState as PlayerStatus
import app.player.state.fromApiName
import app.player.state.toPlayerError
import app.bridge.model.AudioPlayerStatusFull
import app.bridge.model.EmptyAudioPlayerStatus
import app.util.DurationConverter
import app.util.secondsToMillis
import app.navigation.ApplicationContextHolder
import app.navigation.NativeViewType

class RNAudioPlayer(private val reactContext: ReactApplicationContext) :
    RNBase(reactContext) {
    private val mAudioPlayerLastPositionService: PlaybackProgressCache =
        getEntryPointApplication()
            .getPlaybackProgressCache()
    private val playerSettingsRepo: PlayerSettings =
        getEntryPointApplication()
            .getPlayerSettings()
    private val mReactFindViewUtilContext: ApplicationContextHolder =
        getEntryPointApplication()
            .getApplicationContextHolder()
    private val playerPropertiesPublisher: MediaSessionController =
        getEntryPointApplication().getMediaSessionController()
    private val appNavigationDelegate: AppNavigationDelegate =
        getEntryPointApplication().getAppNavigationDelegate()
    private val appScope: AppScope = getEntryPointApplication().appScope()
    private val playerController: Player =
        getEntryPointApplication()
            .player
    private val playerPositionTracker: PlayerState =
        getEntryPointApplication().getPlayerState()
    private val mediaPreparer: PreparableItem = getEntryPointApplication().getPreparableItem()
    private val playerControllerConnector: PlayerLifecycle = getEntryPointApplication().getPlayerLifecycle()
    private val audioPlayerDestroyer: Destroyable = getEntryPointApplication().getDestroyable()
    /**
     * RxJava subscription to progress-cache updates. It is kept apart from the coroutine jobs
     * because it is disposed rather than cancelled, both on re-setup and in invalidate.
     */
    private var mPositionDisposable: Disposable? = null
    /**
     * Coroutine jobs for the flow subscriptions started in setupPlayerUpdates. invalidate cancels
     * every entry.
     */
    private val updateJobs = mutableListOf<Job>()

    /**
     * createAudioPlayerStatus suspends, so the status is built inside a main-scope coroutine and
     * handed to onStatus there. With the default null argument, the last position is taken from
     * the progress cache instead of from an update.
     */
    private fun buildStatus(
        playerLastPosition: PlayerLastPosition? = null,
        onStatus: (WritableMapConvertible) -> Unit
    ) {
        appScope.mainScope.launch {
            val status = createAudioPlayerStatus(playerLastPosition)
            onStatus(status)
        }
    }

    /**
     * Together with removeListeners, these give the JS event emitter the methods it expects to
     * call. Events are pushed through the device emitter set up in initialize, so the bodies need
     * do nothing.
     */
    @ReactMethod
    fun addListener(eventName: String) {
    }

    @ReactMethod
    fun destroy(promise: Promise) {
        appScope.mainScope.launch {
            mediaPreparer.doRelease()
            audioPlayerDestroyer.destroy(false)
            playerControllerConnector.release()
            promise.resolve(null)

        }
    }

    @ReactMethod
    fun getAutoplay(promise: Promise) {
        // Reads the current snapshot of the playback state, so the answer reflects the state at
        // call time only.
        promise.resolve(this.playerController.playbackStateFlow.value.playWhenReady)
    }

    override fun getConstants(): Map<String, Any?> {
        // JS subscribes using these values, while setupPlayerUpdates emits using the companion
        // constants. Each key's string must therefore match the companion value of the same name.
        val constants: MutableMap<String, Any?> =
            HashMap()
        constants["eventStatus"] =
            "rnAudioPlayer.eventStatus"
        constants["eventScrollBegin"] =
            "rnAudioPlayer.eventScrollBegin"
        constants["eventVisible"] =
            "rnAudioPlayer.eventVisible"
        constants["eventFinished"] =
            "rnAudioPlayer.eventFinished"
        constants["eventProgressChange"] =
            "rnAudioPlayer.eventProgressChange"
        return constants
    }

    override fun getName(): String {
        return "RNAudioPlayer"
    }

    @ReactMethod
    fun getPlayRate(promise: Promise) {
        // The float rate is widened to Double before it crosses the bridge.
        promise.resolve(this.playerController.playbackStateFlow.value.playRate.toDouble())
    }

    @ReactMethod
    fun getSleepAfter(promise: Promise) {
        promise.resolve(this.playerController.playbackStateFlow.value.sleepAfter)
    }

    @ReactMethod
    fun getStatus(promise: Promise) {
        // Resolves asynchronously, once the coroutine in buildStatus has produced the status map.
        buildStatus {
            promise.resolve(it.toWritableMap())

        }
    }

    override fun initialize() {
        super.initialize()
        // The emitter is fetched only once here and captured by every subscription that
        // setupPlayerUpdates creates.
        val jsModule: DeviceEventManagerModule.RCTDeviceEventEmitter =
            reactContext.getJSModule<RCTDeviceEventEmitter>(
                DeviceEventManagerModule.RCTDeviceEventEmitter::class.java
            )
        setupPlayerUpdates(jsModule)
    }

    override fun invalidate() {
        // Stops every event subscription before the base class tears down, so no emit reaches a
        // dead React context.
        updateJobs.forEach { it.cancel() }
        mPositionDisposable?.dispose()
        super.invalidate()
    }

    @ReactMethod
    fun isRateEnabled(promise: Promise) {
        promise.resolve(this.playerController.playbackStateFlow.value.isRateEnabled)
    }

    @ReactMethod
    fun isVisible(promise: Promise) {
        DebugLog.info("LogNavigation", "⚛\uFE0F isVisible")
        promise.resolve(this.appNavigationDelegate.isVisible())
    }

    /**
     * The Promise resolves with whatever the progress cache's saveProgress lookup returns for this
     * episode and its remote start data.
     */
    @ReactMethod
    fun lastPosition(episodeId: String, remoteStartFrom: Double, remoteStartFromDateTime: String?, promise: Promise) {
        appScope.mainScope.launch {
            promise.resolve(
                this@RNAudioPlayer.mAudioPlayerLastPositionService.saveProgress(
                    episodeId,
                    remoteStartFrom,
                    remoteStartFromDateTime
                )
            )
        }
    }

    @ReactMethod
    fun pause(promise: Promise) {
        // The player's play() is its pause (media3 pause, as QueuePlayer's a() reports it); its pause() skips to the next item.
        this.playerController.play()
        promise.resolve(null)
    }

    @ReactMethod
    fun play(promise: Promise) {
        // The item is captured before the source check, and the video test below uses this
        // captured item whatever the check returns.
        val mediaItem = this.playerController.playbackStateFlow.value.currentMediaItem
        // On failure, each reject helper acts only on its own AppError subtype, so at most one of
        // them rejects the Promise.
        playerController.getCurrentSource()
            .onLeft { appError: AppError ->
                rejectWithUserAccessFailure(
                    promise,
                    appError
                )
                rejectWithNetworkFailure(promise, appError)
            }.onRight {
                promise.resolve(null)
            }
        val streamMedia: StreamMedia? = mediaItem.toAudioPlayerItem()?.streamMedia
        // Only a video stream makes the player view visible; audio items leave the navigation
        // state unchanged.
        if (streamMedia?.type == StreamMediaType.VIDEO) {
            this.appNavigationDelegate.setPlayerVisible(true)
        }
    }

    private fun prepareItem(item: ReadableMap, autoPlay: Boolean, startSeconds: Double?, promise: Promise) {
        // Only AudioPlayerItemMapper.fromMap runs inside this try. Errors thrown later, inside the
        // launched coroutines, happen on another call frame and never reach the catch.
        try {
            val playerItem = AudioPlayerItemMapper.fromMap(item)
            DebugLog.debug("NewQueue", "RN prepare")
            DebugLog.debug("NewQueue", "playerItem = " + playerItem.title)
            appScope.mainScope.launch {
                // Preparation is deferred into the connector's observe callback and launched again
                // on the main scope from there.
                playerControllerConnector.observe {
                    appScope.mainScope.launch {
                        // A null startSeconds uses the preparer's default start. Otherwise the
                        // value is truncated to whole seconds before conversion, so 12.9 becomes
                        // 12 seconds.
                        val playResult = if (startSeconds == null) mediaPreparer.prepareItem(playerItem, autoPlay)
                        else mediaPreparer.prepareItem(
                            playerItem,
                            autoPlay,
                            startPosition = DurationConverter.secondsToMillis(startSeconds.toLong())
                        )
                        playResult
                            .onRight { value ->
                                promise.resolve(null as Any?)
                                val streamMedia: StreamMedia? = playerItem.streamMedia
                                // The player view is shown after preparation only when the item is
                                // video and the looping setting is on.
                                if (streamMedia?.type == StreamMediaType.VIDEO && this@RNAudioPlayer.playerSettingsRepo.isLooping) {
                                    appNavigationDelegate.setPlayerVisible(true)
                                }
                            }.onLeft { appError: AppError ->
                                rejectWithUserAccessFailure(promise, appError)
                                rejectWithNetworkFailure(promise, appError)
                            }
                    }
                }
            }
        } catch (e1: Exception) {
            // A mapping failure rejects with the INVALID_PROPS code and the exception's localized
            // message.
            promise.reject(ErrorCode.INVALID_PROPS.apiName, e1.localizedMessage)
        }
    }

    internal fun rejectWithNetworkFailure(promise: Promise, failure: AppError) {
        // Only NetworkCheck failures are turned into a rejection here; any other AppError leaves
        // the Promise untouched.
        if (failure is AppError.NetworkCheck) {
            val playerError = (failure.error).toPlayerError(null)
            promise.reject(playerError.code, playerError.message)
        }
    }

    internal fun rejectWithUserAccessFailure(promise: Promise, failure: AppError) {
        // Maps the failure's code to an ErrorCode and passes the access level's API name, when
        // present, into userInfo.
        if (failure is AppError.UserAccessError) {
            val playerError = ErrorCode.fromApiName(failure.code).toPlayerError(failure.userAccessLevel?.apiName)
            promise.reject(playerError.code, playerError.message, playerError.userInfo)
        }
    }

    private fun setupPlayerUpdates(emitter: RCTDeviceEventEmitter) {
        updateJobs += this.playerPositionTracker.timelineFlow
            .onEach {
                // Timeline updates without an item are dropped, so eventFinished fires only for
                // entries that carry an item.
                if (it.item != null) {
                    emitter.emit(eventFinished, it.toWritableMap())
                }
            }
            .launchIn(appScope.mainScope)
        // Only changes in playing flag, state, position or current item trigger a status event.
        // For example, a change to playRate alone emits nothing.
        updateJobs += this.playerController.playbackStateFlow.distinctUntilChanged { old, new ->
            old.isPlaying == new.isPlaying &&
                old.playerState == new.playerState &&
                old.currentPosition == new.currentPosition &&
                old.currentMediaItem == new.currentMediaItem
        }
            .onEach {
                buildStatus { event ->
                    emitter.emit(eventStatus, event.toWritableMap())
                }
            }
            .launchIn(appScope.mainScope)
        // Disposes any earlier subscription first, so a repeated setup leaves only one cache
        // listener.
        mPositionDisposable?.dispose()
        mPositionDisposable = this.mAudioPlayerLastPositionService.observeUpdates {
            // The update is passed as the last position, so a status for that episode uses it
            // instead of querying the cache again.
            buildStatus(it) { event ->
                emitter.emit(eventStatus, event.toWritableMap())
            }
        }
        updateJobs += appNavigationDelegate.showPlayerStateFlow
            .onEach {
                // JS receives eventVisible as a map with a single boolean, visible.
                val params: WritableMap = Arguments.createMap()
                params.putBoolean("visible", it.showPlayer)
                emitter.emit(eventVisible, params)
            }.launchIn(appScope.mainScope)
    }

    private suspend fun createAudioPlayerStatus(playerLastPosition: PlayerLastPosition?): WritableMapConvertible {
        // An empty media item or a loading state yields the empty status, so JS never sees a
        // half-prepared item.
        if (this.playerController.playbackStateFlow.value.currentMediaItem == MediaItem.EMPTY || this.playerController.playbackStateFlow.value.playerState == PlayerStatus.PlayerStateLoading) {
            return EmptyAudioPlayerStatus()
        }
        // An item that cannot be mapped to an audio player item also falls back to the empty
        // status.
        val item = playerController.playbackStateFlow.value.currentMediaItem.toAudioPlayerItem()
            ?: return EmptyAudioPlayerStatus()
        val playerState = playerController.playbackStateFlow.value.playerState.toPlayerState
        val position = playerController.playbackStateFlow.value.currentPosition
        // A null last position is reported as 0.
        val lastPosition = toLastPosition(
            item.id,
            item.startFrom,
            item.startFromDateTime,
            playerLastPosition
        ) ?: 0
        return AudioPlayerStatusFull(playerState, position.toInt(), lastPosition, item)
    }

    @ReactMethod
    fun prepare(item: ReadableMap, autoPlay: Boolean, promise: Promise) {
        // prepare and prepareWithTimestamp share prepareItem and differ only in passing a null
        // start versus the given timestamp in seconds.
        prepareItem(item, autoPlay, null, promise)
    }

    @ReactMethod
    fun prepareWithTimestamp(item: ReadableMap, autoPlay: Boolean, timestamp: Double, promise: Promise) {
        prepareItem(item, autoPlay, timestamp, promise)
    }

    @ReactMethod
    fun removeListeners(count: Int) {
    }

    @ReactMethod
    fun resetEpisodePosition(episodeId: String, promise: Promise) {
        appScope.mainScope.launch {
            this@RNAudioPlayer.mAudioPlayerLastPositionService.removeProgress(
                episodeId
            )
            promise.resolve(null)
        }
    }

    @ReactMethod
    fun scrollInPlayer(position: Int, promise: Promise) {
        // When the player is hidden, this only shows it, and the second argument is true for any
        // non-zero position. No scroll is performed in that branch.
        if (!this.appNavigationDelegate.isVisible()) {
            this.appNavigationDelegate.setPlayerVisible(true, position != 0, "scrollInPlayer")
        } else {
            // The search for the scroll view starts from the current activity's content view,
            // reached through the React instance manager.
            val findSplashView = requireMainApplication(
                this.mReactFindViewUtilContext.applicationContext
            )
                .reactNativeHost.reactInstanceManager.currentReactContext
                ?.currentActivity?.findViewById<View?>(R.id.content)

            ReactFindViewUtil.findView(
                findSplashView,
                object : ReactFindViewUtil.OnViewFoundListener {
                    // Matches the React view whose nativeID equals the SCROLLVIEW value.
                    override fun getNativeId(): String = NativeViewType.SCROLLVIEW.string

                    override fun onViewFound(v: View) {
                        if (v is ReactScrollView) {
                            // smoothScrollTo must run on the UI thread, so off-thread calls are
                            // posted there.
                            if (UiThreadUtil.isOnUiThread()) {
                                v.smoothScrollTo(0, position)
                            } else {
                                UiThreadUtil.runOnUiThread {
                                    v.smoothScrollTo(
                                        0,
                                        position
                                    )
                                }
                            }
                        }
                    }
                })
        }
        // Resolves immediately in both branches, before any visibility change or scroll has
        // finished.
        promise.resolve(null)
    }

    @ReactMethod
    fun seekTo(seconds: Int, promise: Promise) {
        // The Int seconds are converted to milliseconds by secondsToMillis before seeking; skip
        // below uses the same conversion for its offset.
        this.playerController.seekTo(seconds.secondsToMillis())
        promise.resolve(null)
    }

    @ReactMethod
    fun setAutoplay(autoplay: Boolean, promise: Promise) {
        this.playerController.setAutoplay(autoplay)
        // Like setPlayRate and setSleepAfter, this resolves with the value passed in, not with a
        // value read back from the player.
        promise.resolve(autoplay)
    }

    @ReactMethod
    fun setPlayRate(rate: Double, promise: Promise) {
        this.playerController.setPlayRate(rate.toFloat())
        promise.resolve(rate)
    }

    @ReactMethod
    fun setPlayerProps(type: String, props: ReadableMap) {
        // Has no Promise. The type and props are parsed into PlaybackProperties and attached to
        // the media session controller.
        playerPropertiesPublisher.attach(PlaybackProperties.fromMap(type, props))
    }

    @ReactMethod
    fun setSleepAfter(sleepAfter: Double, promise: Promise) {
        this.playerController.setSleepAfter(sleepAfter)
        promise.resolve(sleepAfter)
    }

    @ReactMethod
    fun showPlayer(show: Boolean) {
        DebugLog.info("LogNavigation", "⚛\uFE0F showPlayer show = $show")
        this.appNavigationDelegate.setPlayerVisible(show)
    }

    @ReactMethod
    fun skip(seconds: Int, promise: Promise) {
        this.playerController.skip(seconds.secondsToMillis())
        promise.resolve(null)
    }

    @ReactMethod
    fun stop(promise: Promise) {
        this.playerController.stop()
        promise.resolve(null)
    }

    // Uses the given last position when it belongs to the episode, otherwise asks the position cache.
    private suspend fun toLastPosition(
        episodeId: String?,
        remoteStartFrom: Double?,
        remoteStartFromDateTime: String?,
        playerLastPosition: PlayerLastPosition?
    ): Int? {
        // If both IDs are null, they compare equal and the result is null, which
        // createAudioPlayerStatus turns into 0. If the IDs differ, for example "a" against an
        // update for "b", the cache is consulted.
        return if (episodeId == playerLastPosition?.episodeId) {
            playerLastPosition?.position
        } else {
            mAudioPlayerLastPositionService.saveProgress(
                episodeId,
                remoteStartFrom,
                remoteStartFromDateTime
            )
        }
    }

    /**
     * Event names used by emit; they must stay equal to the values returned by getConstants.
     */
    companion object {
        const val eventFinished = "rnAudioPlayer.eventFinished"
        const val eventProgressChange = "rnAudioPlayer.eventProgressChange"
        const val eventScrollBegin = "rnAudioPlayer.eventScrollBegin"
        const val eventStatus = "rnAudioPlayer.eventStatus"
        const val eventVisible = "rnAudioPlayer.eventVisible"
    }
}

// The player properties' parser and the position cache's lookup under the forms this module calls.
private fun PlaybackProperties.Companion.fromMap(type: String, props: ReadableMap) = parse(type, props)

/**
 * A null episodeId yields null without touching the cache; otherwise the call is forwarded with
 * the non-null ID.
 */
private suspend fun PlaybackProgressCache.saveProgress(episodeId: String?, position: Double?, dateString: String?) =
    episodeId?.let { saveProgress(it, position, dateString) }
