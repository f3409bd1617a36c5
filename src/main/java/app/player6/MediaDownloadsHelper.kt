package app.player6

/**
 * The player screen's facade (PlayerViewModel2) is built as this type; it is the
 * [EpisodePlaybackEvents] that MediaViewModel observes.
 */
typealias MediaDownloadsHelper = EpisodePlaybackEvents
