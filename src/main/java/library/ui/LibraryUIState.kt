package library.ui

import i20.a_2
import i20.c_2

data class LibraryUIState(
    val list: c_2,
) {
    companion object {
        /**
         * Built on first access, then the same instance is returned every time.
         */
        private val defaultStateLazy =
            lazy {
                LibraryUIState(list = a_2.a())
            }

        val default: LibraryUIState get() = defaultStateLazy.value
    }
}
