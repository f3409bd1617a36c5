/*
 * Holds per-user regional settings such as access level, suggestion playlists and listening
 * limits.
 */
package app.storage.models

/**
 * All fields are non-null, so callers must supply every value.
 */
data class UserProfileRegionMetadata(
    val userId: String,
    val exclusiveShows: Int,
    val region: String,
    val isPremiumPlusEnabled: Boolean,
    val audiobooksAccessLevel: String,
    val suggestionPodcastsPlaylistId: String,
    val suggestionAudiobooksPlaylistId: String,
    val premiumListenLimit: Int
)
