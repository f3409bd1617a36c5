/*
 * Each default member only forwards to one of the four abstract methods, so an implementer
 * supplies getStateFlow, removeItem, dispatchEvent and setItems, and the aliases follow them.
 */
package app.recall2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import recall.RecallAction
import recall.RecallCardItem
import recall.RecallState

/**
 * Holds one interactor per recall card and the cards' current states, keyed by item id.
 */
interface RecallListManager {
    fun getStateFlow(): StateFlow<Map<String, RecallState>>

    fun removeItem(id: String)

    fun dispatchEvent(id: String, event: RecallAction)

    fun setItems(list: List<RecallCardItem>, coroutineScope: CoroutineScope)

    fun itemsFlow() = getStateFlow()

    fun observeItems() = getStateFlow()

    fun remove(id: String) = removeItem(id)

    /**
     * loadItems and load differ only in name; both hand the list and scope to setItems unchanged.
     */
    fun loadItems(items: List<RecallCardItem>, scope: CoroutineScope) = setItems(items, scope)

    fun load(items: List<RecallCardItem>, scope: CoroutineScope) = setItems(items, scope)

    /**
     * Both forms pass the key straight through as the item id.
     */
    fun updateAction(key: String, action: RecallAction) = dispatchEvent(key, action)

    fun submitAction(key: String, action: RecallAction) = dispatchEvent(key, action)
}
