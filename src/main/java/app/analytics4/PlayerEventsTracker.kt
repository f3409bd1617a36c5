/*
 * Turns player callbacks into analytics events sent through EventsService. The event name is
 * chosen from the media type read from the item's metadata and, for episodes, from whether the
 * item is shared episode media. The ready and position callbacks build a payload from metadata and
 * route it through onFinished or handleEpisodePlayback, which pick the event, and then through
 * sendEvent, which forwards to trackEvent. Error reports and play events are enriched with a
 * snapshot of power, battery and signal state that collectDeviceStatus takes fresh on each call.
 * Items of other types are dropped without sending anything.
 */
package app.analytics4

import android.app.ActivityManager
import android.content.Context
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager
import android.telephony.SignalStrength
import android.telephony.TelephonyManager
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import app.content2.MediaItemType
import app.feature.queue.isSharedEpisodeMedia
import app.model3.StreamMediaType
import app.player.state.AccessLevel
import app.player.state.DownloadState
import app.player.state.fromMediaItem
import app.player.state.isPaid
import app.playback3.MetadataKey
import app.playback3.getAudioUrl
import app.playback3.getHlsUrl
import app.playback3.getStreamMedia
import app.playback3.getStringValue
import app.playback3.toAudioPlayerItem
import app.react.DateTimeUtils
import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.EventsService

/**
 * Implements PlayerEventListener; the ActivityManager is used only to read the
 * background-restriction flag for the device status.
 */
class PlayerEventsTracker(
    private val applicationContext: Context,
    private val eventsService: EventsService,
    private val activityManager: ActivityManager,
) : PlayerEventListener {

    private var lastMediaRate: String = ""

    /**
     * Collects power, battery and connectivity state of the device.
     */
    private fun collectDeviceStatus(): Map<String, Any?> {
        // Each service lookup uses a safe cast, so a missing service turns its keys into null
        // values instead of throwing.
        val telephonyManager =
            applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val powerManager =
            applicationContext.getSystemService(Context.POWER_SERVICE) as? PowerManager
        val batteryManager =
            applicationContext.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
        val signalStrength: SignalStrength?
        val deviceStatus = mutableMapOf<String, Any?>()

        deviceStatus.putAll(
            mapOf(
                "powerSaveMode" to powerManager?.isPowerSaveMode,
                "idleMode" to powerManager?.isDeviceIdleMode,
                "isInteractive" to powerManager?.isInteractive,
                "batteryCapacity" to batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY),
                "isCharging" to batteryManager?.isCharging,
            )
        )

        // Background restriction and signal level need API 28; on older devices these two keys are
        // absent from the map rather than null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            signalStrength = telephonyManager?.signalStrength
            // Calling toString on the nullable level gives the text "null" when no signal reading
            // is available, so this key holds a string, unlike the Boolean and Int entries.
            deviceStatus.putAll(
                mapOf(
                    "isBackgroundRestricted" to activityManager.isBackgroundRestricted,
                    "signalStrength" to signalStrength?.level.toString(),
                )
            )
        }

        // The low-power standby flag needs API 33; below that the key is left out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            deviceStatus.putAll(
                mapOf(
                    "lowPowerStandbyMode" to powerManager?.isLowPowerStandbyEnabled,
                )
            )
        }

        return deviceStatus
    }

    /**
     * Sends the finished event matching the media type; other types send nothing.
     */
    private fun onFinished(type: String?, checkLegacyEps: Boolean, payload: Map<String, Any?>) {
        // Only episodes and news episodes produce an event. For example, an EPISODE flagged as
        // shared maps to SHARED_EPISODE_FINISHED, while an AUDIOBOOK hits the else branch and
        // returns before sendEvent is called.
        val eventName = when (MediaItemType.fromTypeName(type)) {
            MediaItemType.EPISODE -> {
                if (checkLegacyEps) {
                    AnalyticsEvent.SHARED_EPISODE_FINISHED
                } else {
                    AnalyticsEvent.EPISODE_FINISHED
                }
            }

            MediaItemType.NEWS_EPISODE -> AnalyticsEvent.NEWS_EPISODE_FINISHED
            else -> return
        }

        sendEvent(eventName, payload)
    }

    /**
     * Sends the play event matching the episode type; other types send nothing.
     */
    private fun handleEpisodePlayback(type: MediaItemType?, checkLegacyEps: Boolean, payload: Map<String, Any?>) {

        // A null type or an audiobook matches neither flag and sends nothing. News episodes ignore
        // checkLegacyEps, so only regular episodes split into shared and normal play events.
        val isNews = type == MediaItemType.NEWS_EPISODE
        val isEpisode = type == MediaItemType.EPISODE

        when {
            isNews -> {
                sendEvent(AnalyticsEvent.NEWS_EPISODE_PLAY, payload)
            }

            isEpisode -> {
                val event = if (checkLegacyEps) {
                    AnalyticsEvent.SHARED_EPISODE_PLAY
                } else {
                    AnalyticsEvent.EPISODE_PLAY
                }

                sendEvent(event, payload)
            }
        }
    }
    /**
     * Sends an analytics event.
     * @param eventName Analytics event name
     * @param payload Event data payload
     */
    private fun sendEvent(eventName: AnalyticsEvent, payload: Map<String, Any?>) {
        eventsService.trackEvent(eventName, payload)
    }
    /**
     * Copies the payload first and then adds the device keys, so a caller key with the same name
     * as a device key is overwritten by the device reading.
     */
    private fun withDeviceStatus(payload: Map<String, Any?>): Map<String, Any?> {
        val enrichedPayload = payload.toMutableMap()
        enrichedPayload.putAll(collectDeviceStatus())
        return enrichedPayload
    }

    override fun release() {
        eventsService.trackEvent(AnalyticsEvent.PLAYER_SHARE_TOOLTIP_VISIBLE, emptyMap())
    }

    /**
     * The played flag picks between the mark and unmark events; source and streamMediaType can be
     * null and are still sent as keys.
     */
    override fun onDownloadStateChanged(played: Boolean, id: String, streamMediaType: StreamMediaType?, source: String?) {
        val payload = mapOf(
            "id" to id,
            "source" to source,
            "streamMediaType" to streamMediaType?.rawValue,
        )
        if (played) {
            eventsService.trackEvent(AnalyticsEvent.EPISODE_MARK_PLAYED, payload)
        } else {
            eventsService.trackEvent(AnalyticsEvent.EPISODE_UNMARK_PLAYED, payload)
        }
    }

    override fun onPlayerError(mediaItem: MediaItem?, error: PlaybackException) {
        // Every metadata lookup is null-safe, so an error with no media item is still reported,
        // with null URL, type and id fields.
        val streamMedia = mediaItem?.mediaMetadata?.let { it.getStreamMedia() }
        val audioUrl = mediaItem?.mediaMetadata?.let { it.getAudioUrl() }
        val hlsUrl = mediaItem?.mediaMetadata?.let { it.getHlsUrl() }
        val streamMediaType = streamMedia?.type?.rawValue

        // The fixed caller label and the error code, name and message identify where the error
        // came from, and device status is added on top.
        eventsService.trackEvent(
            AnalyticsEvent.AUDIO_ERROR,
            withDeviceStatus(
                mutableMapOf(
                    "audioUrl" to audioUrl,
                    "hlsUrl" to hlsUrl,
                    "streamMediaUrl" to streamMedia?.url,
                    "streamMediaType" to streamMediaType,
                    "id" to mediaItem?.mediaId,
                    "caller" to "onPlayerError",
                    "errorCode" to error.errorCode,
                    "errorCodeName" to error.errorCodeName,
                    "errorMessage" to error.message,
                ),
            )
        )
    }

    /**
     * Only episodes and audiobooks report a rate. A null item or any other type, news episodes
     * included, sends nothing; episode payloads also carry the podcast id and stream type.
     */
    override fun onPlayerStarted(rate: String, mediaItem: MediaItem?) {
        if (mediaItem == null) {
            return
        }

        val mediaMetadata = mediaItem.mediaMetadata
        val mediaType = mediaMetadata.getStringValue(MetadataKey.TYPE)
        if (mediaType == MediaItemType.EPISODE.typeName) {
            val podcastId = mediaMetadata.getStringValue(MetadataKey.EPISODE_PODCAST_ID)
            val streamMedia = mediaMetadata.getStreamMedia()
            eventsService.trackEvent(
                AnalyticsEvent.PLAYER_RATE,
                mapOf(
                    "rate" to rate,
                    "episodeId" to mediaItem.mediaId,
                    "podcastId" to podcastId,
                    "streamMediaType" to streamMedia?.type?.rawValue,
                )
            )
        } else if (mediaType == MediaItemType.AUDIOBOOK.typeName) {
            eventsService.trackEvent(
                AnalyticsEvent.PLAYER_RATE,
                mapOf(
                    "rate" to rate,
                    "audiobookId" to mediaItem.mediaId,
                )
            )
        }
    }

    override fun onTrackChanged(id: String, title: String) {
            eventsService.trackEvent(
                AnalyticsEvent.PLAYER_AUTO_MARK_AS_PLAYED, mapOf(
                    "id" to id,
                    "title" to title,
                    "datetime" to DateTimeUtils.formatLocalDateTimeNow(),
                    "type" to MediaItemType.AUDIOBOOK,
                )
            )
    }

    override fun onPlayerReady(mediaItem: MediaItem?) {
        if (mediaItem == null) {
            return
        }

        val mediaMetadata = mediaItem.mediaMetadata
        val mediaType = mediaMetadata.getStringValue(MetadataKey.TYPE)
        if (mediaType == MediaItemType.AUDIOBOOK.typeName) {
            // The audiobook payload uses the metadata title as it is, without converting it to
            // text.
            val commonParams = mapOf(
                "audiobookId" to mediaItem.mediaId,
                "audiobookTitle" to mediaItem.mediaMetadata.title
            )
            val isPremium = AccessLevel.fromMediaItem(mediaItem).isPaid()

            // A paid audiobook sends two events: the premium-only one without a premium key, then
            // the general one with premium set to true.
            if (isPremium) {
                sendEvent(AnalyticsEvent.PREMIUM_AUDIOBOOK_FINISHED, commonParams)
            }

            sendEvent(
                AnalyticsEvent.AUDIOBOOK_FINISHED,
                commonParams + mapOf("premium" to isPremium)
            )
        } else if (mediaType == MediaItemType.EPISODE.typeName || mediaType == MediaItemType.NEWS_EPISODE.typeName) {
            val podcastId = mediaMetadata.getStringValue(MetadataKey.EPISODE_PODCAST_ID)

            val streamMedia = mediaMetadata.getStreamMedia()
            val commonParams = mapOf(
                "episodeId" to mediaItem.mediaId,
                "podcastId" to podcastId,
                "streamMediaType" to streamMedia?.type?.rawValue,
            )

            val isPremium = AccessLevel.fromMediaItem(mediaItem).isPaid()
            // The extra premium event is sent only for paid regular episodes; a paid news episode
            // gets premium set to true in its payload but no separate premium event.
            if (isPremium && mediaType == MediaItemType.EPISODE.typeName) {
                sendEvent(AnalyticsEvent.PREMIUM_EPISODE_FINISHED, commonParams)
            }

            val payload = commonParams + mapOf("premium" to isPremium)
            // onFinished maps the type string to the event; the shared-media check decides between
            // the shared and normal episode variants.
            onFinished(
                type = mediaType,
                checkLegacyEps = mediaItem.isSharedEpisodeMedia(),
                payload = payload
            )
        }
    }

    override fun onTrackEvent(id: String, podcastName: String, categoryTitle: String, podcastId: String, streamMediaType: StreamMediaType?, episodeTitle: String) {
            // The datetime value is stamped when the call is made, and the type value is the
            // MediaItemType enum itself rather than its type name.
            eventsService.trackEvent(
                AnalyticsEvent.PLAYER_AUTO_MARK_AS_PLAYED, mapOf(
                    "id" to id,
                    "podcastName" to podcastName,
                    "categoryTitle" to categoryTitle,
                    "podcastId" to podcastId,
                    "datetime" to DateTimeUtils.formatLocalDateTimeNow(),
                    "type" to MediaItemType.EPISODE,
                    "streamMediaType" to streamMediaType?.rawValue,
                    "episodeName" to episodeTitle
                )
            )
    }

    override fun onPositionChanged(
        mediaItem: MediaItem?,
        isDownloaded: Boolean,
        intTimeToPlay: Long?,
        playerPayload: Map<String, Any?>,
    ) {
        if (mediaItem == null) return
        mediaItem.toAudioPlayerItem()

        // Here the media type is derived directly from the item with MediaItemType.fromMediaItem,
        // unlike the string comparisons used in the other callbacks.
        val audioSource = DownloadState.fromDownloaded(isDownloaded)
        val mediaType = MediaItemType.fromMediaItem(mediaItem)

        // Episodes and news episodes share one payload shape keyed by "id"; audiobooks use
        // "audiobookId" and carry no podcast or stream fields.
        when (mediaType) {
            MediaItemType.EPISODE,
            MediaItemType.NEWS_EPISODE -> {
                val streamMedia = mediaItem.mediaMetadata.getStreamMedia()
                mutableMapOf<String, Any?>(
                    "id" to mediaItem.mediaId,
                    "podcastId" to mediaItem.mediaMetadata.getStringValue(MetadataKey.EPISODE_PODCAST_ID),
                    "premium" to AccessLevel.fromMediaItem(mediaItem).isPaid(),
                    "source" to mediaItem.mediaMetadata.getStringValue(MetadataKey.SOURCE),
                    "audioFileSource" to audioSource,
                    "streamMediaType" to streamMedia?.type?.rawValue,
                    "intTimeToPlay" to intTimeToPlay,
                ).also { payload ->
                    val checkLegacyEps = mediaItem.isSharedEpisodeMedia()

                    // The merge order sets priority: playerPayload can replace the
                    // metadata-derived keys, and device status is added last, so a playerPayload
                    // key such as "isCharging" would be replaced by the live reading.
                    payload.putAll(playerPayload)
                    payload.putAll(collectDeviceStatus())

                    handleEpisodePlayback(
                        type = mediaType,
                        checkLegacyEps = checkLegacyEps,
                        payload = payload,
                    )
                }
            }

            MediaItemType.AUDIOBOOK -> {
                // Audiobook plays skip the shared-media check and always send AUDIOBOOK_PLAY.
                mutableMapOf<String, Any?>(
                    "audiobookId" to mediaItem.mediaId,
                    "premium" to AccessLevel.fromMediaItem(mediaItem).isPaid(),
                    "source" to mediaItem.mediaMetadata.getStringValue(MetadataKey.SOURCE),
                    "audioFileSource" to audioSource,
                    "intTimeToPlay" to intTimeToPlay,
                ).also { payload ->
                    payload.putAll(playerPayload)
                    payload.putAll(collectDeviceStatus())

                    sendEvent(AnalyticsEvent.AUDIOBOOK_PLAY, payload)
                }
            }

            else -> return
        }
    }

}
