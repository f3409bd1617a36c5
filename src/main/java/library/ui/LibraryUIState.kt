/*
 * Holds the button list the library screen renders, with a shared empty default for use before
 * real data arrives.
 */
package library.ui

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class LibraryUIState(
    val list: ImmutableList<LibraryButtonState>,
) {
    companion object {
        private val defaultStateLazy =
            lazy {
                LibraryUIState(list = persistentListOf())
            }

        val default: LibraryUIState get() = defaultStateLazy.value
    }
}
