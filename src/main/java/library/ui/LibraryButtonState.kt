/*
 * Holds one library navigation button: the section it opens plus its string and drawable resource
 * ids, exposed through EventHandle.
 */
package library.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.di.events.EventHandle
import app.library2.LibrarySection

data class LibraryButtonState(
    override val destination: LibrarySection,
    @param:StringRes override val label: Int,
    @param:DrawableRes override val icon: Int,
) : EventHandle
