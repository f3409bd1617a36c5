/*
 * Share-type modal event for a PodcastBase item, where the chosen ShareSource's wireName becomes
 * the BaseModal name.
 */
package app.modals.events

import android.os.Bundle
import homefeed.PodcastBase

class ShareSheet(
    val shareSource: ShareSource,
    val item: PodcastBase,
    onClose: (Bundle) -> Unit = {},
): BaseModal(
    onClose = onClose,
    name = shareSource.wireName,
) {
    override val type: String = "Share"

    // Each constant's wireName is the string handed to BaseModal as name; for example HOME_FEED
    // gives homeFeed.
    enum class ShareSource(val wireName: String) {
        PLAY_EPISODE("playEpisode"),
        PLAYLIST("playlist"),
        PODCAST("podcast"),
        VIDEO_TRAILER("videoTrailer"),
        AUDIOBOOK("audiobook"),
        PLAY_NEWS_EPISODE("playNewsEpisode"),
        HOME_FEED("homeFeed"),
        HOME_FEED_COLLECTION_CAROUSEL("homeFeedCollectionCarousel"),
        HOME_FEED_SINGLE_BANNER("homeFeedSingleBanner"),
        HOME_FEED_SINGLE_DEFAULT("homeFeedSingleDefault");

        companion object
    }
}
