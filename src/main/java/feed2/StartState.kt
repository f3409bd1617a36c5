/*
 * The start feed's UI states: a loaded item list with paging flags and footer buttons, loading, or
 * empty.
 */
package feed2

import kotlinx.collections.immutable.ImmutableList

sealed class StartState {
    data class Default(
        val isLoadingMore: Boolean,
        val hasMoreItemsToLoad: Boolean,
        val footerNavButtonsState: ImmutableList<*>,
        val items: ImmutableList<*>,
    ) : StartState()

    data object Loading : StartState()
    data object Empty : StartState()
}
