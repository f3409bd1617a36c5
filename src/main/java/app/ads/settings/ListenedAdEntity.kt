package app.ads.settings

import java.util.Date

/**
 * An audio recommendation the user has listened to (table `listenedAd`: recommendationId,
 * podcastId, datetime).
 */
data class ListenedAdEntity(
    val adId: String,
    val adCategory: String,
    val fetchedAt: Date,
)
