/*
 * Holds three pieces of shared state: the pending future, the connected controller and a list of
 * waiting callbacks. observe either runs a callback at once or queues it, and only the first
 * queued call with no future pending builds one. That future completes on the main executor, fills
 * controller and drains the list. release resets all three, so a completion arriving after it is
 * ignored.
 */
package app.player.controller

import android.content.ComponentName
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.Player as Media3Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import app.analytics4.PlaybackEventListener
import com.google.common.util.concurrent.ListenableFuture
import com.pelmerel.app.core.media.MediaService

/**
 * Connects the app's player to the media service: the first observe starts the service's session
 * and a controller for it; once connected, the controller is handed to [audioPlayer] and every
 * waiting callback runs with it. Its pauses, resumes, stops and item changes go to
 * [playerEventsPublisher]. release disconnects; the next observe connects again.
 */
internal class PlayerControllerConnector(
    private val context: Context,
    private val audioPlayer: Player,
    private val playerEventsPublisher: PlaybackEventListener,
) : PlayerLifecycle {
    private var controllerFuture: ListenableFuture<MediaController>? = null
    private var controller: MediaController? = null
    /**
     * Holds the callbacks queued while no controller is connected. The list is emptied on
     * connection after being copied, and on release without being run.
     */
    private val waiting = mutableListOf<(Any?) -> Any?>()

    private val events = object : Media3Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) =
            if (isPlaying) playerEventsPublisher.onResume() else playerEventsPublisher.onPause()

        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Media3Player.STATE_ENDED) playerEventsPublisher.onStop()
        }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) =
            playerEventsPublisher.onItemTransition(reason, mediaItem)
    }

    @Suppress("UNCHECKED_CAST")
    override fun observe(callback: Function1<*, *>) {
        val connected = controller
        if (connected != null) {
            (callback as (Any?) -> Any?).invoke(connected)
            return
        }
        // A connection already in flight will also run this callback, so only the first caller
        // builds the future.
        waiting += callback as (Any?) -> Any?
        if (controllerFuture != null) return
        val token = SessionToken(context, ComponentName(context, MediaService::class.java))
        val future = MediaController.Builder(context, token).buildAsync()
        controllerFuture = future
        future.addListener({
            // Drops a stale result: after release, or after a newer connect, controllerFuture no
            // longer points at this future.
            if (controllerFuture !== future) return@addListener
            // A failed or cancelled connect clears the future so the next observe retries; queued
            // callbacks stay waiting for that retry.
            val mediaController = runCatching { future.get() }.getOrNull() ?: run {
                controllerFuture = null
                return@addListener
            }
            controller = mediaController
            mediaController.addListener(events)
            audioPlayer.onMediaItemChanged(mediaController)
            // Copying and then clearing the list before running the callbacks means a callback
            // that calls observe again can't alter the list being iterated. Because controller is
            // already set, such a call takes the connected path.
            val callbacks = waiting.toList()
            waiting.clear()
            callbacks.forEach { it(mediaController) }
        }, ContextCompat.getMainExecutor(context))
    }

    override fun release() {
        controller?.removeListener(events)
        // releaseFuture also releases a controller the future has already produced.
        controllerFuture?.let { MediaController.releaseFuture(it) }
        controllerFuture = null
        controller = null
        waiting.clear()
        // Runs even when no controller ever connected.
        audioPlayer.onStateChanged()
    }
}
