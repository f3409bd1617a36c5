/*
 * Builds the MenuItemActionState for the player's download, played, rating and save rows from the
 * current item state. Each method picks its icon, label and content description separately, so the
 * three can follow different rules, as the download row shows.
 */
package app.menu

import com.pelmerel.R
import app.downloads.DownloadInfo
import app.gesture.SwipeDirection
import app.testing.PlayerElement

object MenuItemFactory {
    fun downloadMenuItem(downloadInfo: DownloadInfo): MenuItemActionState {
        // A disabled download shows the lock icon even when it is already downloaded: disabled and
        // downloaded gives the lock icon with the remove-download label.
        val drawableId = when {
            !downloadInfo.isDownloadEnabled -> R.drawable.ic_lock_24
            downloadInfo.downloadState.isDownloaded -> R.drawable.ic_download_completed
            else -> R.drawable.ic_download
        }
        // Downloaded is checked before downloading, and isDownloadEnabled plays no part in
        // choosing the label.
        val stringId = when {
            downloadInfo.downloadState.isDownloaded -> R.string.featurePlayerContextMenu_removeDownload
            downloadInfo.downloadState.isDownloading -> R.string.featurePlayerContextMenu_downloading
            else -> R.string.featurePlayerContextMenu_download
        }

        // The description repeats the label for downloaded and downloading; only the remaining
        // case gets a separate accessibility string.
        val contentDescriptionId =
            if (downloadInfo.downloadState.isDownloaded) R.string.featurePlayerContextMenu_removeDownload
            else if (downloadInfo.downloadState.isDownloading) R.string.featurePlayerContextMenu_downloading
            else com.pelmerel.R.string.accessibilityDownloadItem

        return MenuItemActionState(
            drawableId,
            stringId,
            PlayerElement.PLAYER_DOWNLOAD_ACTION,
            contentDescriptionId
        )
    }

    fun playedMenuItem(isPlayed: Boolean): MenuItemActionState {
        val drawableId =
            if (isPlayed) R.drawable.ic_played_fill else R.drawable.ic_mark_played
        // The label switches with isPlayed, but the content description stays the same in both
        // states.
        val stringId =
            if (isPlayed) R.string.featurePlayerContextMenu_markedAsPlayed else R.string.featurePlayerContextMenu_ralteTra
        return MenuItemActionState(
            drawableId,
            stringId,
            PlayerElement.PLAYER_MARK_AS_PLAYED_TOGGLE_ACTION,
            com.pelmerel.R.string.accessibilityRalteTra
        )
    }

    fun ratingMenuItem(rating: SwipeDirection): MenuItemActionState {
        // UNKNOWN gets the regular up icon rather than a filled one; the label and description are
        // the same for every direction.
        val drawableId = when (rating) {
            SwipeDirection.UP -> R.drawable.ic_rate_up_fill
            SwipeDirection.DOWN -> R.drawable.ic_rate_down_fill
            SwipeDirection.UNKNOWN -> R.drawable.ic_rate_up_regular
        }
        return MenuItemActionState(
            drawableId,
            R.string.featurePlayerContextMenu_rate,
            PlayerElement.PLAYER_RATE_ACTION,
            com.pelmerel.R.string.accessibilityRateAudiobook
        )
    }

    fun saveMenuItem(isSaved: Boolean): MenuItemActionState {
        val drawableId = when {
            isSaved -> R.drawable.ic_save_remove_regular
            else -> R.drawable.ic_save_regular
        }
        val stringId = when {
            isSaved -> R.string.episodeUnsave
            else -> R.string.episodeSave
        }
        // Unlike the other rows, the save row's description is always the same string as its
        // label.
        val contentDescriptionId =
            when {
                isSaved -> R.string.episodeUnsave
                else -> R.string.episodeSave
            }

        return MenuItemActionState(
            drawableId,
            stringId,
            PlayerElement.CARDS_SAVE,
            contentDescriptionId
        )
    }
}
