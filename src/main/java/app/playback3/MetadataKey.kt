/*
 * Lookups in an item's extras go by each constant's key string, not by the constant's name.
 * Changing a string therefore stops values stored under the old string from being found, and no
 * two constants may share one string.
 */
package app.playback3

/**
 * Keys under which a player item's fields are kept in its MediaMetadata extras.
 */
enum class MetadataKey(val key: String) {
    AUDIO_URL("audioUrl"),
    HLS_URL("hlsUrl"),
    DURATION("duration"),
    SOURCE("source"),
    START_FROM("startFrom"),
    START_FROM_DATE_TIME("startFromDatetime"),
    TYPE("type"),
    THUMBNAIL_URL("thumbnailUrl"),
    STREAM_MEDIA("streamMedia"),
    INTRO_DURATION("introDuration"),
    LISTEN_TIME("listenTime"),
    SMART_QUEUE_STRATEGY("smartQueueStrategy"),
    EPISODE_DATETIME("episodeDatetime"),
    EPISODE_EVERGREEN("episodeEvergreen"),
    EPISODE_PODCAST_ID("episodePodcastId"),
    EPISODE_PODCAST_NAME("episodePodcastName"),
    EPISODE_ACCESS_LEVEL("episodeAccessLevel"),
    EPISODE_PREMIUM_BADGE("episodePremiumBadge"),
    SEGMENTS("segments"),
    AUDIOBOOK_MAIN_COLOR("audiobookMainColor"),
    AUDIOBOOK_ACCESS_LEVEL("audiobookAccessLevel"),
}
