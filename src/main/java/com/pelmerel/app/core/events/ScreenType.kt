/*
 * Lists the screens together with the source string each one reports; companion functions map an
 * account action or a home feed rendering style to a screen.
 */
package com.pelmerel.app.core.events

import homefeed.HomeFeedRenderingStyle

enum class ScreenType(val source: String) {
    REGISTER("register"),
    PREREGISTER("preregister"),
    PLAYER("player"),
    EPISODE_MODAL("episodeModal"),
    EPISODE_MODAL_DARK("episodeModalDark"),
    EPISODE("episode"),
    PODCAST("podcast"),
    AUTO_DELETE("autoDelete"),
    DELETE_ALL_PODCASTS("deleteAllPodcasts"),
    DELETE_ALL_AUDIOBOOKS("deleteAllAudiobooks"),
    DELETE_ALL_LOG_OUT("deleteAllLogOut"),
    DELETE_ALL_SETTINGS("deleteAllSettings"),
    MANUAL_QUEUE("obbeTra"),
    SMART_QUEUE("smartQueue"),
    RECALL_CARD("recallCard"),
    QUEUE_OVERVIEW("queueOverview"),
    DOWNLOADS("downloads"),
    HOME_FEED_SINGLE_DEFAULT("singleDefault"),
    HOME_FEED_SINGLE_BANNER("singleBanner"),
    HOME_FEED_COLLECTION_GRID("collectionGrid"),
    HOME_FEED_COLLECTION_CAROUSEL("collectionCarousel"),
    HOME_FEED_COLLECTION_BANNER("collectionBanner"),
    HOME_FEED("homeFeed");

    /** The source string under the name the player's played-status controller reads. */
    val sourceName: String get() = source

    companion object {
        /**
         * Matching ignores case, so "Settings" and "SETTINGS" both give DELETE_ALL_SETTINGS and
         * "LogOut" gives DELETE_ALL_LOG_OUT. A null action, or any other text, gives null.
         */
        fun fromAccountAction(action: String?): ScreenType? {
            return when (action?.lowercase()) {
                "settings" -> DELETE_ALL_SETTINGS
                "logout" -> DELETE_ALL_LOG_OUT
                else -> null
            }
        }

        /**
         * Five rendering styles map to their own home feed entries. Every other style falls back
         * to the plain HOME_FEED, so the result is never null.
         */
        fun fromHomeFeedType(value: HomeFeedRenderingStyle): ScreenType {
            return when (value) {
                HomeFeedRenderingStyle.SINGLE_DEFAULT -> HOME_FEED_SINGLE_DEFAULT
                HomeFeedRenderingStyle.SINGLE_BANNER -> HOME_FEED_SINGLE_BANNER
                HomeFeedRenderingStyle.COLLECTION_GRID -> HOME_FEED_COLLECTION_GRID
                HomeFeedRenderingStyle.COLLECTION_CAROUSEL -> HOME_FEED_COLLECTION_CAROUSEL
                HomeFeedRenderingStyle.COLLECTION_BANNER -> HOME_FEED_COLLECTION_BANNER
                else -> HOME_FEED
            }
        }
    }
}
