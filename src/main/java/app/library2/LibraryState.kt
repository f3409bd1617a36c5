/*
 * Holds the sections to show; the lazily built default lists three of them and leaves QUEUE out.
 */
package app.library2

data class LibraryState(val destinations: List<LibrarySection>) {
    companion object {
        val default: LibraryState by lazy {
            LibraryState(destinations = listOf(LibrarySection.DOWNLOADS, LibrarySection.SAVED_EPISODES, LibrarySection.NEW_EPISODES))
        }
    }
}
