/*
 * Reports each of a listener's first five plays and first five finishes as numbered analytics
 * events through eventsService, with parameters taken from the media item's metadata. The play and
 * finish counts live in the object read from playerSettingsRepo.subtitleTrack, and each report
 * writes the updated object back through setSubtitleTrackValue. The first reported play also logs
 * a tutorial completion to Firebase Analytics and to the Facebook app-events logger. Callers enter
 * through onPlayerEvent, which ignores null items.
 */
package app.analytics4

import android.content.Context
import android.os.Bundle
import androidx.media3.common.MediaItem
import com.google.firebase.analytics.FirebaseAnalytics
import app.content2.MediaItemType
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent
import com.facebook.appevents.AppEventsLogger
import app.playback.settings.PlayerSettings
import app.playback3.MetadataKey
import app.playback3.getStreamMedia
import app.playback3.getStringValue
import app.player.state.AccessLevel
import app.player.state.fromMediaItem
import app.player.state.isPaid

class PlayerEventTracker(
    applicationContext: Context,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val playerSettingsRepo: PlayerSettings,
    private val eventsService: AnalyticsBridge
) {

    private val facebookLogger = AppEventsLogger.newLogger(applicationContext)

    /**
     * Mutable play and finish counters that start at 0.
     */
    data class PlayerListeningMetadata(
        var episodePlayCount: Int = 0,
        var episodeFinishCount: Int = 0,
    )

    companion object {
        // Entry n is sent for the play whose count was n before it, so count 2 sends THIRD_PLAY;
        // the list's size of 5 caps how many plays are reported.
        private val PLAY_EVENTS = listOf(
            AnalyticsEvent.FIRST_PLAY,
            AnalyticsEvent.SECOND_PLAY,
            AnalyticsEvent.THIRD_PLAY,
            AnalyticsEvent.FORTH_PLAY,
            AnalyticsEvent.FIFTH_PLAY,
        )
        private val FINISH_EVENTS = listOf(
            AnalyticsEvent.FIRST_FINISHED,
            AnalyticsEvent.SECOND_FINISHED,
            AnalyticsEvent.THIRD_FINISHED,
            AnalyticsEvent.FORTH_FINISHED,
            AnalyticsEvent.FIFTH_FINISHED,
        )
    }

    enum class PlayerEvent {
        EPISODE_PLAY,
        EPISODE_FINISH,
    }

    /**
     * Picks the keys by the TYPE string: audiobooks get id, premium, streamMediaType and title,
     * and episodes add podcastId. Any other or missing type gives an empty map, and the event is
     * still sent. Values can be null when stream media or the podcast id is absent.
     */
    private fun buildEventParams(mediaItem: MediaItem): Map<String, Any?> {
        val metadata = mediaItem.mediaMetadata
        val type = metadata.getStringValue(MetadataKey.TYPE)
        return when (type) {
            MediaItemType.AUDIOBOOK.typeName -> {
                val streamMediaType = metadata.getStreamMedia()?.type?.rawValue
                mapOf(
                    "id" to mediaItem.mediaId,
                    "premium" to AccessLevel.fromMediaItem(mediaItem).isPaid(),
                    "streamMediaType" to streamMediaType,
                    "title" to metadata.title,
                )
            }
            MediaItemType.EPISODE.typeName -> {
                val podcastId = metadata.getStringValue(MetadataKey.EPISODE_PODCAST_ID)
                val streamMediaType = metadata.getStreamMedia()?.type?.rawValue
                mapOf(
                    "id" to mediaItem.mediaId,
                    "premium" to AccessLevel.fromMediaItem(mediaItem).isPaid(),
                    "podcastId" to podcastId,
                    "streamMediaType" to streamMediaType,
                    "title" to metadata.title,
                )
            }
            else -> emptyMap()
        }
    }

    private fun logEpisodePlay(mediaItem: MediaItem) {
        val metadata = playerSettingsRepo.subtitleTrack
        // Once five plays are counted, nothing more is tracked or written back.
        if (metadata.episodePlayCount >= PLAY_EVENTS.size) return
        // A count of 0 marks the first reported play, so the tutorial events go out before
        // FIRST_PLAY.
        if (metadata.episodePlayCount == 0) logTutorialComplete(mediaItem)

        // The event is picked by the count before it is incremented. The new count is stored only
        // after trackEvent returns.
        eventsService.trackEvent(PLAY_EVENTS[metadata.episodePlayCount], buildEventParams(mediaItem))
        metadata.episodePlayCount += 1
        playerSettingsRepo.setSubtitleTrackValue(metadata)
    }

    private fun logTutorialComplete(mediaItem: MediaItem) {
        firebaseAnalytics.logEvent("tutorial_complete", null)

        val bundle = Bundle()
        bundle.putString("fb_content_id", mediaItem.mediaId)
        // fb_content comes from the title for audiobooks and the subtitle for episodes. Other
        // types leave it unset.
        when (mediaItem.mediaMetadata.getStringValue(MetadataKey.TYPE)) {
            MediaItemType.AUDIOBOOK.typeName -> bundle.putString("fb_content", mediaItem.mediaMetadata.title?.toString())
            MediaItemType.EPISODE.typeName -> bundle.putString("fb_content", mediaItem.mediaMetadata.subtitle?.toString())
        }

        facebookLogger.logEvent("fb_mobile_tutorial_completion", bundle)
    }

    private fun logEpisodeFinish(mediaItem: MediaItem) {
        val metadata = playerSettingsRepo.subtitleTrack
        // Same five-event cap as plays. Finishes never trigger the tutorial events.
        if (metadata.episodeFinishCount >= FINISH_EVENTS.size) return

        eventsService.trackEvent(FINISH_EVENTS[metadata.episodeFinishCount], buildEventParams(mediaItem))
        metadata.episodeFinishCount += 1
        playerSettingsRepo.setSubtitleTrackValue(metadata)
    }

    fun onPlayerEvent(event: PlayerEvent, mediaItem: MediaItem?) {
        if (mediaItem == null) return
        when (event) {
            PlayerEvent.EPISODE_PLAY -> logEpisodePlay(mediaItem)
            PlayerEvent.EPISODE_FINISH -> logEpisodeFinish(mediaItem)
        }
    }

}
