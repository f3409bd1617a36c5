/*
 * Builds the cast components: a CastController backed by CastSessionManager and wired to the given
 * scope, network monitor, converter and connection listener, and a MediaItemConverter.
 */
package app.cast

import android.content.Context
import androidx.media3.cast.MediaItemConverter
import app.analytics4.ConnectionListener
import app.audio.limiter.NetworkMonitor
import app.dispatchers.AppScope
import app.playback3.CastQueueItemConverter
import com.google.gson.Gson

object CastFactory {

    fun createCastController(
        applicationContext: Context,
        appScope: AppScope,
        networkStateService: NetworkMonitor,
        mediaItemConverter: MediaItemConverter,
        castSessionEventsPublisher: ConnectionListener
    ): CastController {
        return CastSessionManager(
            context = applicationContext,
            appScope = appScope,
            networkStateService = networkStateService,
            castEventsPublisher = castSessionEventsPublisher,
            mediaItemConverter = mediaItemConverter
        )
    }

    /**
     * Each call creates a new CastQueueItemConverter with its own Gson, and the result can be
     * passed as mediaItemConverter to createCastController.
     */
    fun createMediaItemConverter(): MediaItemConverter {
        val gson = Gson()
        val castQueueItemConverter =
            CastQueueItemConverter(gson = gson)
        return castQueueItemConverter
    }
}
