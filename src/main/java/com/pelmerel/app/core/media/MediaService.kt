/*
 * Runs media playback as a Media3 library service: one session wraps a QueuePlayer around the
 * injected ExoPlayer and serves it to notification, car and browsing clients. onCreate sets things
 * up in a fixed order, and the lazily built player, pending intent and session are created on
 * first use. Cast and car observers then swap the underlying player or change its type.
 * onGetSession screens callers, and the inner callback adds two seek commands, checks player
 * commands and hands browsing, search and item resolution to a per-caller source. onTaskRemoved
 * and onDestroy share one teardown routine.
 */
package com.pelmerel.app.core.media

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.PlaybackStats
import androidx.media3.exoplayer.analytics.PlaybackStatsListener
import androidx.media3.session.CommandButton
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService.LibraryParams
import androidx.media3.session.MediaLibraryService.MediaLibrarySession
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import app.ui.state.DismissState
import app.auto.CarGeneralEventsPublisher
import app.media.service.MediaServiceBinder
import media.browser.SessionCommandSource
import app.car.FeatureGate
import app.cast.CastController
import app.cast.CastState
import androidx.media3.cast.MediaItemConverter
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelmerel.MainActivity
import com.pelmerel.R
import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.startup.NewMainActivity
import app.devmenu.featuretoggles.FeatureOverrides
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.onEach
import logging.Logger
import app.di4.CustomCommand
import app.di4.PlaybackNotificationProvider
import app.di4.QueuePlayer
import app.playback3.MetadataKey
import app.playback3.getStreamMedia
import app.playback3.getStringValue
import app.playback3.toMediaItem
import app.news.playback2.NewsSegmentNavigator
import app.player.controller.PlaybackSourceFactory
import app.player.controller.PlaybackSources
import app.player.controller.PlayerControl
import app.analytics4.PlaybackEventListener
import app.player.state.PlayerType
import app.queue.PlayerQueueController
import app.dispatchers.AppScope
import servicelistener.MediaServiceListener
import javax.inject.Inject

@UnstableApi
class MediaService : InjectableMediaService() {
    @Inject
    lateinit var nativeAppStartup: DismissState
    @Inject
    lateinit var exoPlayer: ExoPlayer
    @Inject
    lateinit var appScope: AppScope

    @Inject
    lateinit var castSessionManager: CastController

    @Inject
    lateinit var browserMediaItemTreeProvider: SessionCommandSource

    @Inject
    lateinit var playerEventsPublisher: PlaybackEventListener

    @Inject
    lateinit var newsPlayerControlsHelper: NewsSegmentNavigator

    /**
     * Injected like the other lateinit fields, and any read before injection has set it throws.
     */
    @Inject
    lateinit var playbackStateManagerUnused: PlaybackSources

    @Inject
    lateinit var playerUserAccessValidator: PlaybackSourceFactory

    @Inject
    lateinit var playbackStateManager: PlayerControl

    @Inject
    lateinit var mediaQueueConverter: MediaItemConverter

    @Inject
    lateinit var carConnectionProvider: FeatureGate

    @Inject
    lateinit var carGeneralEventsPublisher: CarGeneralEventsPublisher

    @Inject
    lateinit var featureToggleProvider: FeatureOverrides

    @Inject
    lateinit var mediaServiceBinder: MediaServiceBinder

    @Inject
    lateinit var playerQueueController: PlayerQueueController

    /**
     * Every session, cast and car path goes through this wrapper rather than exoPlayer directly,
     * so switching players or player type in one place affects all controllers. Being lazy, it
     * reads injected fields on first access, which happens in onCreate.
     */
    private val forwardingPlayer: QueuePlayer by lazy {
        QueuePlayer(
            exoPlayer,
            playerEventsPublisher,
            newsPlayerControlsHelper,
            carGeneralEventsPublisher,
            playerUserAccessValidator
        )
    }

    /**
     * Built on first access, which is the setCustomLayout call in onCreate, and that forces
     * forwardingPlayer and sessionActivity first. The same instance is returned to every accepted
     * controller and is released in releaseMediaSession.
     */
    private val mediaSession: MediaLibrarySession by lazy {
        MediaLibrarySession.Builder(this, forwardingPlayer, MediaSessionCallback())
            .setId("pelmerel_media_session")
            .setSessionActivity(sessionActivity)
            .build()
    }

    private val sessionActivity: PendingIntent by lazy {
        // The target activity is chosen once, on first access; a later change to the dismiss state
        // does not change this intent, because the lazy value is kept.
        val intent = Intent(this, if (nativeAppStartup.isDismissed()) NewMainActivity::class.java else MainActivity::class.java)
        // FLAG_UPDATE_CURRENT makes an existing pending intent with the same request code take
        // this intent's contents, and FLAG_IMMUTABLE stops receivers from altering it.
        PendingIntent.getActivity(this, 501, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private val serviceListener by lazy {
        MediaServiceListener(this, featureToggleProvider)
    }

    /**
     * This map feeds both the button layout and the session commands granted in onConnect, so a
     * button is only usable because its command is also added there. The empty Bundles mean the
     * commands carry no extras.
     */
    private val customCommandMap: MutableMap<CustomCommand, SessionCommand> = mutableMapOf(
        CustomCommand.CUSTOM_COMMAND_REWIND_15 to SessionCommand(CustomCommand.CUSTOM_COMMAND_REWIND_15.value, Bundle()),
        CustomCommand.CUSTOM_COMMAND_FAST_FWD_30 to SessionCommand(CustomCommand.CUSTOM_COMMAND_FAST_FWD_30.value, Bundle())
    )

    /**
     * Filled once by addCustomLayoutButtons in onCreate, then sent to the session and to each
     * newly connected controller.
     */
    private val customLayout: MutableList<CommandButton> = mutableListOf()

    /**
     * Holds the cast observer so onDestroy can cancel it; null before onCreate and after
     * onDestroy.
     */
    private var castStateJob: Job? = null

    // Playback stats are only reported once one of these states appears in the history.
    private val reportedPlaybackStates = listOf(3, 4)

    /**
     * The platform MediaController package name is accepted without checks, while any other caller
     * must be recognised by the tree provider. Returning null refuses the connection.
     */
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaLibrarySession? {
        if ("android.media.session.MediaController" != controllerInfo.packageName) {
            if (!browserMediaItemTreeProvider.isKnownCaller(
                    controllerInfo.packageName,
                    controllerInfo.uid
                )
            ) {
                return null
            }
        }
        return mediaSession
    }

    override fun onBind(intent: Intent?): IBinder? {
        Logger.forest.tag("MEDIA_SERVICE").info("MEDIA3_SERVICE onBind | intent = ${intent?.toString()}")
        return super.onBind(intent)
    }

    /**
     * Order matters: the layout must be filled before setCustomLayout reads it, and that call is
     * also what first builds the session and player, which the cast observer, binder and
     * notification listener below then use.
     */
    override fun onCreate() {
        super.onCreate()
        Logger.forest.tag("MEDIA_SERVICE").info("MEDIA3_SERVICE onCreate")
        setMediaNotificationProvider(serviceListener)
        registerPlaybackStatsListener()
        addCustomLayoutButtons()
        mediaSession.setCustomLayout(customLayout)
        startCastSessionObserver()
        mediaServiceBinder.setPlayer(forwardingPlayer)
        setListener(PlaybackNotificationProvider(this, sessionActivity, playerEventsPublisher))
        observeCarConnection()
    }

    override fun onDestroy() {
        Logger.forest.tag("MEDIA_SERVICE").info("MEDIA3_SERVICE onDestroy")
        // Cancelling first keeps cast emissions from switching a player that the teardown below is
        // releasing.
        castStateJob?.cancel()
        castStateJob = null
        super.onDestroy()
        releaseResources()
    }

    override fun onRebind(intent: Intent?) {
        Logger.forest.tag("MEDIA_SERVICE").info("MEDIA3_SERVICE onRebind | intent = ${intent?.toString()}")
        super.onRebind(intent)
    }

    override fun onTaskRemoved(intent: Intent?) {
        Logger.forest.tag("MEDIA_SERVICE")
            .info("MEDIA3_SERVICE onTaskRemoved | intent = ${intent?.toString()}, playWhenReady = ${forwardingPlayer.playWhenReady}")
        playerEventsPublisher.onEvent(
            AnalyticsEvent.MEDIA3_TASK_REMOVED,
            emptyMap()
        )
        super.onTaskRemoved(intent)
        // The service keeps running after the task is swiped away only while playback is wanted
        // and the queue has items. For example, playWhenReady true with 0 items, or 3 items while
        // paused, both lead to teardown and stopSelf.
        val stillPlaying =
            forwardingPlayer.playWhenReady && forwardingPlayer.mediaItemCount != 0
        if (!stillPlaying) {
            releaseResources()
            stopSelf()
        }
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Logger.forest.tag("MEDIA_SERVICE").info("MEDIA3_SERVICE onUnbind | intent = ${intent?.toString()}")
        return super.onUnbind(intent)
    }

    override fun startForegroundService(service: Intent?): ComponentName? {
        Logger.forest.tag("MEDIA_SERVICE")
            .info("MEDIA3_SERVICE startForegroundService | service intent = ${service?.toString()}")
        return super.startForegroundService(service)
    }

    /**
     * One button per entry in customCommandMap; if an entry is missing, its button is skipped and
     * the layout is shorter.
     */
    private fun addCustomLayoutButtons() {
        customCommandMap[CustomCommand.CUSTOM_COMMAND_REWIND_15]?.let { seekCommand ->
            customLayout.add(
                CommandButton.Builder()
                    .setSessionCommand(seekCommand)
                    .setDisplayName(baseContext.applicationContext.getText(R.string.media3_controls_seek_back_description))
                    .setIconResId(R.drawable.ic_rewind_15)
                    .build()
            )
        }
        customCommandMap[CustomCommand.CUSTOM_COMMAND_FAST_FWD_30]?.let { seekCommand ->
            customLayout.add(
                CommandButton.Builder()
                    .setSessionCommand(seekCommand)
                    .setDisplayName(baseContext.applicationContext.getText(R.string.media3_controls_seek_forward_description))
                    .setIconResId(R.drawable.ic_skip_30)
                    .build()
            )
        }
    }

    /**
     * A connection type of 2 attaches the player to the car publisher and selects the video player
     * type. Any other value pauses playback if a car is still connected, detaches the player and
     * selects audio. Both the control state and the wrapper are told the new type so they stay in
     * step.
     */
    private fun observeCarConnection() {
        carConnectionProvider.observe(this) { carConnectionType: Int ->
            val playerType = if (carConnectionType == 2) {
                carGeneralEventsPublisher.attachPlayer(forwardingPlayer)
                PlayerType.VideoPlayerType
            } else {
                if (carConnectionProvider.isConnected()) {
                    forwardingPlayer.pause()
                }
                carGeneralEventsPublisher.detachPlayer()
                PlayerType.AudioPlayerType
            }
            playbackStateManager.updatePlayerType(playerType)
            forwardingPlayer.setPlayerType(playerType)
        }
    }

    private fun registerPlaybackStatsListener() {
        // Passing true keeps the per-session history that onPlaybackStats scans; without it,
        // playbackStateHistory would be empty and no stats would be sent.
        exoPlayer.addAnalyticsListener(PlaybackStatsListener(true) { eventTime, playbackStats ->
            onPlaybackStats(eventTime, playbackStats)
        })
    }

    private fun onPlaybackStats(
        eventTime: AnalyticsListener.EventTime,
        playbackStats: PlaybackStats
    ) {
        // Sessions whose history never reaches a listed state are dropped, and so are sessions
        // whose media item cannot be found. Counters are sent raw in one analytics event keyed by
        // media id and both type fields.
        if (playbackStats.playbackStateHistory.any { it.playbackState in reportedPlaybackStates }) {
            val mediaItem = getMediaItemForEvent(eventTime) ?: return
            val metadata = mediaItem.mediaMetadata
            val streamMediaType = metadata.getStreamMedia()?.type?.rawValue
            val mediaType = metadata.getStringValue(MetadataKey.TYPE)

            val eventParameters = mutableMapOf<String, Any?>(
                "id" to mediaItem.mediaId,
                "streamMediaType" to streamMediaType,
                "mediaType" to mediaType,
                "intTotalWaitTime" to playbackStats.totalWaitTimeMs,
                "intTotalBandwidthBytes" to playbackStats.totalBandwidthBytes,
                "intTotalPlayTime" to playbackStats.totalPlayTimeMs,
                "intNonFatalErrorCount" to playbackStats.nonFatalErrorCount,
                "intTotalDroppedFrames" to playbackStats.totalDroppedFrames,
                "intTotalFatalErrorCount" to playbackStats.fatalErrorCount,
                "intTotalAudioUnderruns" to playbackStats.totalAudioUnderruns
            )

            val maxRebufferTime = playbackStats.maxRebufferTimeMs
            // TIME_UNSET means no rebuffer time was measured, so the key is left out rather than
            // sending the sentinel value.
            if (maxRebufferTime != C.TIME_UNSET) {
                eventParameters["intMaxRebufferTime"] =
                    maxRebufferTime

            }

            playerEventsPublisher.onEvent(
                AnalyticsEvent.MEDIA3_PLAYBACK_STATS,
                eventParameters
            )
        }
    }

    /**
     * Shared by onDestroy and onTaskRemoved. The player is detached from the car publisher and
     * binder before the session and its player are released, so those holders drop the player
     * before release.
     */
    private fun releaseResources() {
        castSessionManager.release()
        carGeneralEventsPublisher.detachPlayer()
        mediaServiceBinder.clear()
        carConnectionProvider.stopObserving()
        releaseMediaSession()
        clearListener()
    }

    /**
     * Looks up the window at the event's own index first and falls back to the current window
     * index if that lookup throws. Only a failure of both is recorded to Crashlytics, and then
     * null makes onPlaybackStats skip the report.
     */
    private fun getMediaItemForEvent(eventTime: AnalyticsListener.EventTime): MediaItem? = try {
        eventTime.timeline.getWindow(eventTime.windowIndex, Timeline.Window()).mediaItem
    } catch (e: Exception) {
        try {
            eventTime.timeline.getWindow(eventTime.currentWindowIndex, Timeline.Window()).mediaItem
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    /**
     * Inner class, so it reads the service's command map, layout, player wrapper and injected
     * sources directly.
     */
    private inner class MediaSessionCallback : MediaLibrarySession.Callback {
        override fun onConnect(
            session: MediaSession,
            controller: MediaSession.ControllerInfo
        ): MediaSession.ConnectionResult {
            Logger.forest.tag("MEDIA_SERVICE").info("MEDIA3_SERVICE onConnect | sessionPlayer = ${session.player}, controller = $controller")
            // Starts from the default grant, adds each custom command to the session commands and
            // keeps the player commands unchanged, so controllers may send the two seek actions.
            val connectionResult = super.onConnect(session, controller)

            return connectionResult
                .availableSessionCommands
                .buildUpon()
                .run {
                    customCommandMap.values
                        .forEach { add(it) }
                    build()
                }
                .let {
                    MediaSession.ConnectionResult.accept(it, connectionResult.availablePlayerCommands)
                }
        }

        override fun onPostConnect(
            session: MediaSession,
            controller: MediaSession.ControllerInfo
        ) {
            Logger.forest.tag("MEDIA_SERVICE").info("MEDIA3_SERVICE onPostConnect |  session player = ${session.player} , controller = $controller , customLayout is ${!customLayout.isEmpty()}")
            // An empty layout is not sent; otherwise each controller gets the same two buttons
            // right after connecting.
            if (!customLayout.isEmpty()) {
                // Notify the session about the custom layout.
                session.setCustomLayout(
                    controller,
                    customLayout
                )
            }
            super.onPostConnect(session, controller)
        }

        override fun onPlayerCommandRequest(
            session: MediaSession,
            controller: MediaSession.ControllerInfo,
            playerCommand: Int
        ): Int {
            Logger.forest.tag("MEDIA_SERVICE").info("MEDIA3_SERVICE onPlayerCommandRequest |  session player = ${session.player} (playWhenReady= ${session.player.playWhenReady}, isPlaying: ${session.player.isPlaying}, state: ${session.player.playbackState}, itemCount: ${session.player.mediaItemCount}),  controller = $controller , playerCommand = $playerCommand")
            // Reported for every request before the access check, so denied commands are reported
            // too.
            playerEventsPublisher.onItemTransition(
                playerCommand,
                session.player.currentMediaItem
            )
            // Returned when the play/pause toggle is handled here or when access is denied; only
            // other allowed commands take the default result from super.
            var result = 1
            if (playerUserAccessValidator.validate(session.player.currentMediaItem).isAllowed()) {
                // Play/pause toggles on playWhenReady, so pausing also works while buffering.
                if (playerCommand == Player.COMMAND_PLAY_PAUSE) {
                    if (session.player.playWhenReady) forwardingPlayer.pause() else forwardingPlayer.play()
                } else {
                    result = super.onPlayerCommandRequest(session, controller, playerCommand)
                }
            } else {
                Logger.forest.tag("MEDIA_SERVICE").info("MEDIA3_SERVICE onPlayerCommandRequest | stream access not allowed")
                // Access is checked against the current item on every command, so any command on a
                // blocked item stops playback.
                session.player.stop()
            }
            return result
        }

        override fun onGetItem(
            session: MediaLibrarySession,
            browser: MediaSession.ControllerInfo,
            mediaId: String
        ): ListenableFuture<LibraryResult<MediaItem>> {
            Logger.forest.tag("MEDIA_SERVICE").info("MEDIA3_SERVICE onGetItem mediaId = $mediaId")
            // Each browse call builds a source for the caller's package and uid, so different
            // callers can be answered from different trees.
            return browserMediaItemTreeProvider.forCaller(browser.packageName, browser.uid).getItem(mediaId)
        }

        override fun onGetLibraryRoot(
            session: MediaLibrarySession,
            browser: MediaSession.ControllerInfo,
            params: LibraryParams?
        ): ListenableFuture<LibraryResult<MediaItem>> {
            // Requests for recent items get a not-supported error; null params or non-recent
            // requests go to the caller's root.
            return if (params != null && params.isRecent) {
                Logger.forest.tag("MEDIA_SERVICE").info("MEDIA3_SERVICE onGetLibraryRoot, isRecent = ${params.isRecent}")
                Futures.immediateFuture(LibraryResult.ofError(LibraryResult.RESULT_ERROR_NOT_SUPPORTED))
            } else {
                Logger.forest.tag("MEDIA_SERVICE").info("MEDIA3_SERVICE onGetLibraryRoot")
                browserMediaItemTreeProvider.forCaller(browser.packageName, browser.uid).getRoot(params)
            }
        }

        override fun onGetChildren(
            session: MediaLibrarySession,
            browser: MediaSession.ControllerInfo,
            parentId: String,
            page: Int,
            pageSize: Int,
            params: LibraryParams?
        ): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> {
            Logger.forest.tag("MEDIA_SERVICE").info("MEDIA3_SERVICE onGetChildren parentId = $parentId")
            return browserMediaItemTreeProvider.forCaller(browser.packageName, browser.uid)
                .getChildren(parentId, page, pageSize)
        }

        override fun onSearch(
            session: MediaLibrarySession,
            browser: MediaSession.ControllerInfo,
            query: String,
            params: LibraryParams?
        ): ListenableFuture<LibraryResult<Void>> {
            // Reports a result count of 1 straight away without searching; the actual results are
            // fetched later in onGetSearchResult.
            mediaSession.notifySearchResultChanged(browser, query, 1, params)
            return Futures.immediateFuture(LibraryResult.ofVoid())
        }

        override fun onGetSearchResult(
            session: MediaLibrarySession,
            browser: MediaSession.ControllerInfo,
            query: String,
            page: Int,
            pageSize: Int,
            params: LibraryParams?
        ): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> {
            Logger.forest.tag("MEDIA_SERVICE").info("MEDIA3_SERVICE onGetSearchResult = $query")
            // Only the query is passed on; page, pageSize and params are ignored, unlike
            // onGetChildren.
            return browserMediaItemTreeProvider.forCaller(browser.packageName, browser.uid)
                .search(query)
        }

        override fun onPlaybackResumption(
            mediaSession: MediaSession,
            controller: MediaSession.ControllerInfo
        ): ListenableFuture<MediaSession.MediaItemsWithStartPosition> {
            Logger.forest.tag("MEDIA_SERVICE").info("MEDIA3_SERVICE onPlaybackResumption | sessionPlayer = ${mediaSession.player}, controller = $controller")
            // The first queue emission completes the future and collection then ends. If the
            // flow never emits, the future never completes.
            val settable = SettableFuture.create<MediaSession.MediaItemsWithStartPosition>()
            playerQueueController.flow.take(1).onEach {
                // Resumes a single item, with C.INDEX_UNSET as the start index and the queue's
                // startFrom as the position.
                settable.set(
                    MediaSession.MediaItemsWithStartPosition(
                        listOf(it.media.toMediaItem()),
                        C.INDEX_UNSET,
                        it.startFrom
                    )
                )
            }.launchIn(appScope.backgroundScope())
            return settable
        }

        override fun onAddMediaItems(
            mediaSession: MediaSession,
            controller: MediaSession.ControllerInfo,
            mediaItems: MutableList<MediaItem>
        ): ListenableFuture<MutableList<MediaItem>> {
            Logger.forest.tag("MEDIA_SERVICE").info("MEDIA3_SERVICE onAddMediaItems = ${mediaItems.map { it.mediaId to it.requestMetadata.searchQuery }}")
            return browserMediaItemTreeProvider.forCaller(
                controller.packageName,
                controller.uid
            ).resolveMediaItems(mediaItems.associate { it.mediaId to it.requestMetadata.searchQuery })
        }

        override fun onCustomCommand(
            session: MediaSession,
            controller: MediaSession.ControllerInfo,
            customCommand: SessionCommand,
            args: Bundle
        ): ListenableFuture<SessionResult> {
            Logger.forest.tag("MEDIA_SERVICE").info("MEDIA3_SERVICE onCustomCommand |  session player = ${session.player} , controller = $controller , customCommand = ${customCommand.customAction}")
            return when (customCommand.customAction) {
                CustomCommand.CUSTOM_COMMAND_REWIND_15.value -> {
                    // The skip length comes from the player's seek-back increment, not from the
                    // command name.
                    session.player.seekBack()
                    Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
                }

                CustomCommand.CUSTOM_COMMAND_FAST_FWD_30.value -> {
                    // Likewise uses the player's seek-forward increment setting.
                    session.player.seekForward()
                    Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
                }

                else -> Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
            }
        }
    }

    private fun startCastSessionObserver() {
        // Collected on the main scope, since the player switches below touch the player.
        castStateJob = castSessionManager.castState.onEach {
            when (it) {
                CastState.CAST_SESSION_AVAILABLE -> {
                    // If the cast player is null, nothing is switched, but the log line still
                    // runs.
                    castSessionManager.castPlayer?.let { cPlayer ->
                        forwardingPlayer.switchPlayer(cPlayer)
                    }
                    Logger.forest.tag("MEDIA_SERVICE")
                        .debug("MediaService CAST_SESSION_AVAILABLE | replaceableForwardingPlayer mediaId = ${forwardingPlayer.currentMediaItem?.mediaId}")
                }

                CastState.CAST_SESSION_UNAVAILABLE -> {
                    // Back on the local ExoPlayer, playback is paused so that ending a cast
                    // session does not start local audio.
                    forwardingPlayer.switchPlayer(exoPlayer)
                    forwardingPlayer.pause()
                    Logger.forest.tag("MEDIA_SERVICE")
                        .debug("MediaService CAST_SESSION_UNAVAILABLE | replaceableForwardingPlayer mediaId = ${forwardingPlayer.currentMediaItem?.mediaId}")
                }

                else -> Unit
            }
        }.launchIn(appScope.mainScope)
    }

    private fun releaseMediaSession() {
        // The session is released first; its player is released only when it is not already idle.
        mediaSession.run {
            release()
            if (player.playbackState != Player.STATE_IDLE) {
                player.release()
            }
        }
    }

    companion object {
        /**
         * Builds a component name that points at this service class within the given context's
         * package.
         */
        fun createComponentName(context: Context): ComponentName {
            return ComponentName(
                context,
                MediaService::class.java
            )
        }
    }
}
