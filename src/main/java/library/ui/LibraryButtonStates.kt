package library.ui

import app.library2.LibrarySection
import com.pelmerel.R
import i20.a_2
import i20.c_2

/**
 * Keeps the input order, giving one button per section, duplicates included.
 */
fun List<LibrarySection>.toButtonStates(): c_2 {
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

    return a_2.f(navigationItems)
}
