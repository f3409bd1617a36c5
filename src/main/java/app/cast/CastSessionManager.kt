/*
 * Tracks the app's Cast session. prepareCast fetches the CastContext and creates a single
 * CastPlayer on the main scope. That player's session-availability callbacks fill in the session
 * manager and session, publish connection events to the ConnectionListener and update a StateFlow
 * of CastState. A network monitor ends the current session when the network is not metered, and
 * release removes the cast listener and ends the session. The four mutable fields are shared
 * between these callbacks.
 */
package app.cast

import android.content.Context
import androidx.media3.cast.CastPlayer
import androidx.media3.cast.MediaItemConverter
import androidx.media3.cast.SessionAvailabilityListener
import app.analytics4.ConnectionListener
import app.audio.limiter.NetworkMonitor
import app.dispatchers.AppScope
import com.google.android.gms.cast.Cast
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.Logger

class CastSessionManager(
    private val context: Context,
    private val appScope: AppScope,
    networkStateService: NetworkMonitor,
    private val castEventsPublisher: ConnectionListener,
    private val mediaItemConverter: MediaItemConverter
) : CastController {
    /**
     * Set by onCastContextReady, and onCastSessionAvailable reads sessionManager from it, so it
     * stays null until prepareCast succeeds.
     */
    private var castContext: CastContext? = null
    private var sessionManager: SessionManager? = null
    private var castSession: CastSession? = null
    /**
     * Created once in prepareCast, and later prepareCast calls reuse it and only run isReady.
     */
    private var player: CastPlayer? = null

    private val sessionListener = SessionListener()
    inner class SessionListener : SessionAvailabilityListener {

        override fun onCastSessionAvailable() {
            val logger = Logger.forest.tag("CAST_SESSION")
            sessionManager = castContext?.sessionManager
            // currentCastSession may be null; in that case no listener is added and the published
            // device fields fall back to empty strings and false.
            castSession = sessionManager?.currentCastSession
            castSession?.addCastListener(castListener)

            val castPlayerMediaItem = getCastPlayer()?.currentMediaItem?.mediaId
            val castReceiverItem = castSession?.remoteMediaClient?.currentItem?.media?.contentId
            logger.debug("onCastSessionAvailable | castPlayer mediaId = $castPlayerMediaItem | castReceiverContent = $castReceiverItem")

            // This runs after castSession is set, so the published name, model and local-network
            // flag come from the new session.
            publishCastSessionState(true)
            castStateFlow.value = CastState.CAST_SESSION_AVAILABLE

        }

        override fun onCastSessionUnavailable() {
            val logger = Logger.forest.tag("CAST_SESSION")
            val castPlayerMediaItem = getCastPlayer()?.currentMediaItem?.mediaId
            val castReceiverItem = castSession?.remoteMediaClient?.currentItem?.media?.contentId
            logger.debug("onCastSessionUnavailable | castPlayer mediaId = $castPlayerMediaItem | castReceiverContent = $castReceiverItem")

            // release runs before publishing and sets castSession to null, so this event always
            // carries an empty name and model and isOnLocalNetwork false.
            release()
            publishCastSessionState(false)
            castStateFlow.value = CastState.CAST_SESSION_UNAVAILABLE
        }
    }

    /**
     * Each network change is handled on the main scope. When the network is not metered and a
     * session exists, the session is ended without stopping the receiver app, and sessionManager
     * is cleared. Until the next onCastSessionAvailable, neither this handler nor release can
     * reach a session.
     */
    init {
        networkStateService.onChange { networkState ->
            appScope.mainScope.launch {
                if (!networkState.isMetered) {
                    if (sessionManager?.currentCastSession != null) {
                        val logger = Logger.forest.tag("CAST_SESSION")
                        val castPlayerMediaItem = getCastPlayer()?.currentMediaItem?.mediaId
                        val castReceiverItem =
                            castSession?.remoteMediaClient?.currentItem?.media?.contentId
                        logger.debug("On network lost end current session. | castPlayer mediaId = $castPlayerMediaItem | castReceiverContent = $castReceiverItem")
                        sessionManager?.endCurrentSession(false)
                        sessionManager = null
                    }
                }
            }
        }
    }

    /**
     * Only logs the receiver's current content id when the receiver application status changes; it
     * is added on session availability and removed in release.
     */
    private val castListener = object : Cast.Listener() {
        override fun onApplicationStatusChanged() {
            super.onApplicationStatusChanged()

            val logger = Logger.forest.tag("CAST_SESSION")
            val castReceiverItem = castSession?.remoteMediaClient?.currentItem?.media?.contentId
            logger.debug("onApplicationStatusChanged | castReceiverContent = $castReceiverItem")
        }
    }

    /**
     * Starts as CAST_UNDEFINED and changes only in the session-availability callbacks. New
     * collectors receive the latest value at once, and setting an equal state emits nothing.
     */
    private val castStateFlow = MutableStateFlow(CastState.CAST_UNDEFINED)

    /**
     * Null session or device values fall back to empty strings and false.
     */
    private fun publishCastSessionState(connected: Boolean) {
        castEventsPublisher.onConnectionChanged(
            connected = connected,
            deviceFriendlyName = castSession?.castDevice?.friendlyName ?: "",
            deviceModelName = castSession?.castDevice?.modelName ?: "",
            isOnLocalNetwork = castSession?.castDevice?.isOnLocalNetwork == true
        )
    }

    override fun prepareCast(context: Context, isReady: () -> Unit) {
        CastContextProvider().fetchCastContext(
            context,
            object : app.cast.CastSessionListener {
                /**
                 * Called when Google Cast capabilities become available on the device.
                 *
                 * @param castContext The now-available CastContext.
                 */
                override fun onCastContextReady(castContext: CastContext) {
                    this@CastSessionManager.castContext = castContext
                    // If a player already exists, only isReady runs, so repeated calls never
                    // create a second CastPlayer.
                    appScope.mainScope.launch {
                        player?.let {
                            isReady.invoke()
                            return@launch
                        }
                        // The two longs are the seek back and seek forward increments in
                        // milliseconds: 15000 jumps back 15 s and 30000 jumps forward 30 s.
                        val newRouter = CastPlayer(
                            castContext,
                            mediaItemConverter,
                            15000L,
                            30000L
                        )
                        // This listener drives castStateFlow and the connection events.
                        newRouter.setSessionAvailabilityListener(sessionListener)
                        player = newRouter
                        isReady.invoke()
                    }
                }

                /**
                 * Called when the CastContext could not be fetched.
                 *
                 * @param exception The exception from the fetch attempt.
                 */
                override fun onFailure(exception: Exception) {
                    // A failure is only logged: isReady is not called and player stays null.
                    Logger.forest.tag("CAST_SESSION")
                        .error("Initialize cast context failed: ${exception.message}")
                }
            }
        )
    }

    override fun getCastState(): Flow<CastState> {
        return castStateFlow
    }

    /**
     * When no player exists, this starts prepareCast and returns at once; the player is created
     * asynchronously, so the call that triggers preparation returns null.
     */
    override fun getCastPlayer(): CastPlayer? {
        if (player == null) {
            prepareCast(context)
        }
        return player
    }


    /**
     * endCurrentSession(true) also stops the receiver app. sessionManager, castContext and player
     * keep their values.
     */
    override fun release() {
        castSession?.removeCastListener(castListener)
        castSession = null
        sessionManager?.endCurrentSession(true)
    }
}
