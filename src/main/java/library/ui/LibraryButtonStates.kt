/*
 * Turns a list of library sections into immutable button states, pairing each section with a fixed
 * label and icon resource. The order and any duplicates of the input carry through unchanged.
 */
package library.ui

import app.library2.LibrarySection
import com.pelmerel.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

fun List<LibrarySection>.toButtonStates(): ImmutableList<LibraryButtonState> {
    val navigationItems =
        map { destination ->
            val (labelRes, iconRes) =
                when (destination) {
                    LibrarySection.DOWNLOADS -> R.string.downloads to R.drawable.ic_download
                    LibrarySection.SAVED_EPISODES -> R.string.navBookmarks to R.drawable.ic_save_regular
                    LibrarySection.NEW_EPISODES -> R.string.navNewEpisodes to R.drawable.ic_notification_regular
                    LibrarySection.QUEUE -> R.string.featureLibrary_yourQueue to R.drawable.ic_queue_regular
                }
            LibraryButtonState(destination, labelRes, iconRes)
        }

    return navigationItems.toImmutableList()
}
