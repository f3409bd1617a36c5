package library.ui

import app.library2.LibrarySection

/** Where a tap on a library navigation button goes: the section it names. */
interface Navigator {
    fun onDestination(destination: LibrarySection)

    /** The view's name for the same tap. */
    fun navigate(destination: LibrarySection) = onDestination(destination)
}
