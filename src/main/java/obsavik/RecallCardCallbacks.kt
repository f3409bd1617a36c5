package obsavik

import menu.MenuItem

/** What the user does with the recall (resume listening) cards of the home feed. */
interface RecallCardCallbacks {
    fun onOpenChannelPage(id: String)

    fun onOpenEpisodeDetails(id: String)

    fun onTogglePlayback(id: String)

    fun onReset()

    fun onDismissCard(id: String)

    fun onVisibleCardsChanged(visibleIndexes: List<Int>)

    fun onMenuItemClick(menuItem: MenuItem, id: String)
}
