/*
 * Holds the player menu's state for either an episode or an audiobook: download info, rating,
 * played flag, whether controls are enabled and which download dialog is shown. The sealed base
 * declares all five fields, so callers read them without knowing the variant, while the copy
 * helpers change one field and keep the variant. The companion builds either variant as the base
 * type and exposes a shared episode default.
 */
package app.player2

import app.downloads.DownloadDialogType
import app.downloads.DownloadInfo
import app.gesture.SwipeDirection

/**
 * With exactly two variants, a when over this type is exhaustive without an else branch.
 */
sealed class PlayerMenuState {
    abstract val downloadInfo: DownloadInfo
    abstract val rating: SwipeDirection
    abstract val markedAsPlayed: Boolean
    abstract val areControlsEnabled: Boolean
    abstract val dialogType: DownloadDialogType

    data class EpisodePlayerMenuState(
            override val downloadInfo: DownloadInfo,
            override val rating: SwipeDirection,
            override val markedAsPlayed: Boolean,
            override val areControlsEnabled: Boolean,
            override val dialogType: DownloadDialogType
    ) : PlayerMenuState() {

        companion object {
            /**
             * Built on the first read of default and reused after that. It has an unknown rating,
             * is not marked as played, has controls disabled and shows no dialog.
             */
            private val defaultLazy = lazy {
                EpisodePlayerMenuState(
                        DownloadInfo.default,
                        SwipeDirection.UNKNOWN,
                        false,
                        false,
                        DownloadDialogType.NoDialog
                )
            }

            /**
             * Every read returns the same instance. Changes go through copy, so the shared default
             * itself is never altered.
             */
            val default get() = defaultLazy.value
        }
    }

    /**
     * Has the same fields as the episode variant but no default of its own.
     */
    data class AudiobookPlayerMenuState(
            override val downloadInfo: DownloadInfo,
            override val rating: SwipeDirection,
            override val markedAsPlayed: Boolean,
            override val areControlsEnabled: Boolean,
            override val dialogType: DownloadDialogType
    ) : PlayerMenuState()

    /** The two states under the names the menu's presenter builds them by. */
    companion object {
        /**
         * Returns the base type, so a variable built here can later hold either variant.
         */
        fun EpisodeMenuState(
            downloadInfo: DownloadInfo, rating: SwipeDirection, markedAsPlayed: Boolean,
            areControlsEnabled: Boolean, dialogType: DownloadDialogType,
        ): PlayerMenuState = EpisodePlayerMenuState(downloadInfo, rating, markedAsPlayed, areControlsEnabled, dialogType)

        fun AudiobookMenuState(
            downloadInfo: DownloadInfo, rating: SwipeDirection, markedAsPlayed: Boolean,
            areControlsEnabled: Boolean, dialogType: DownloadDialogType,
        ): PlayerMenuState = AudiobookPlayerMenuState(downloadInfo, rating, markedAsPlayed, areControlsEnabled, dialogType)

        /**
         * Names the episode variant's companion, so EpisodeMenuState.default reaches the shared
         * default alongside the builder function of the same name.
         */
        val EpisodeMenuState get() = EpisodePlayerMenuState

        /** The menu's reset, as the toolbar's store sends it: the menu is built again for the current item. */
        val Reset: app.player6.DialogAction get() = app.player6.DialogAction.DialogShown
    }
}
