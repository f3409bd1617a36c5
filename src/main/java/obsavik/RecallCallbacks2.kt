package obsavik

import app.menu.ShareAction

/** What the user does with the recall list hosted in React Native. */
interface RecallCallbacks2 {
    fun onDismiss(id: String)

    fun onMarkCompleted(id: String)

    fun onMarkUnseen(id: String)

    fun onRetry()

    fun onMarkInProgress(id: String)

    fun onVisibleIndexesChanged(visibleIndexes: List<Int>)

    fun onMenuItemSelected(menuItem: ShareAction, id: String)
}
