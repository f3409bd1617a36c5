/*
 * The two discover tabs, with lookups from a position and from a media item type, and back to item
 * types.
 */
package app.ads.factory

import app.content2.MediaItemType

enum class DiscoverTab(val label: String, val index: Int){
    PODCASTS("podcasts", 0),
    AUDIOBOOKS("audiobooks", 1);

    companion object {
        /**
         * A null index, or any index other than 0 or 1, gives null.
         */
        fun fromIndex(index: Int?): DiscoverTab? = when (index) {
            0 -> PODCASTS
            1 -> AUDIOBOOKS
            else -> null
        }

        /**
         * This is an extension declared inside the companion, so outside callers need the
         * companion in scope; typesFor wraps it.
         */
        fun DiscoverTab.contentTypesFor(): List<MediaItemType> = when (this) {
            PODCASTS -> listOf(MediaItemType.EPISODE, MediaItemType.NEWS_EPISODE)
            AUDIOBOOKS -> listOf(MediaItemType.AUDIOBOOK)
        }

        /** The item types shown under [tab]. */
        fun typesFor(tab: DiscoverTab) = tab.contentTypesFor()

        fun fromType(type: MediaItemType): DiscoverTab? = fromContentType(type)

        /**
         * This is the inverse of contentTypesFor: each type listed there maps back to its tab, and
         * any other type gives null.
         */
        fun fromContentType(type: MediaItemType): DiscoverTab? = when (type) {
            MediaItemType.EPISODE, MediaItemType.NEWS_EPISODE -> PODCASTS
            MediaItemType.AUDIOBOOK -> AUDIOBOOKS
            else -> null
        }
    }
}
