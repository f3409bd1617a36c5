/*
 * Watches a LazyListState and reports three things to callers: nearing the end of the list, the
 * indexes of fully visible items once scrolling stops, and the raw visible item info while idle.
 * Each effect reads layoutInfo or isScrollInProgress through snapshot state, so snapshot flows or
 * recomposition pick up changes. The work is scoped to a LaunchedEffect that restarts when its
 * keys change.
 */
package app.designsystem.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun ReportListItemReachedEffect(
    key: Any,
    lazyListState: LazyListState,
    threshold: Int,
    callback: () -> Unit,
) {
    LaunchedEffect(key, lazyListState) {
        // A new value from either flow reruns the check, so the callback can fire again on every
        // layout change while the last visible item stays past the threshold.
        combine(
            snapshotFlow {
                val layoutInfo = lazyListState.layoutInfo
                // This holds the last index, not the count. With 20 items it is 19, and a
                // threshold of 5 gives a thresholdIndex of 14, so the callback fires once the last
                // visible index is 14 or higher.
                layoutInfo.totalItemsCount - 1
            },
            snapshotFlow {
                val layoutInfo = lazyListState.layoutInfo
                layoutInfo.visibleItemsInfo.lastOrNull()?.index
            },
        ) { totalItemsCount, lastVisibleItemIndex ->
            val thresholdIndex = totalItemsCount - threshold

            // Fire once the last visible item is within `threshold` items of the end of the list
            if (thresholdIndex > 0 && lastVisibleItemIndex != null && lastVisibleItemIndex >= thresholdIndex) {
                callback()
            }
        }.launchIn(this)
    }
}

@Composable
fun ReportVisibleIndexesEffect(listState: LazyListState, callback: (List<Int>) -> Unit) {
    val indexes = remember(listState) {
        // derivedStateOf notifies readers only when the filtered index list actually changes, not
        // on every layout pass during a scroll.
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val visibleItems = layoutInfo.visibleItemsInfo
            if (visibleItems.isEmpty()) {
                emptyList()
            } else {
                val filteredVisibleItems = visibleItems.toMutableList()

                // if the last/first item is not fully visible, remove it
                val lastItem = filteredVisibleItems.last()
                val viewportHeight = layoutInfo.viewportEndOffset + layoutInfo.viewportStartOffset
                if (lastItem.offset + lastItem.size > viewportHeight) {
                    filteredVisibleItems.removeLast()
                }
                val firstItem = filteredVisibleItems.firstOrNull()
                // This check runs after the last item may have been removed, so a single partly
                // visible item yields an empty list.
                if (firstItem != null && firstItem.offset < layoutInfo.viewportStartOffset) {
                    filteredVisibleItems.removeFirst()
                }

                filteredVisibleItems.map { it.index }
            }
        }
    }

    // Keyed on both values; a non-empty list is reported only while listState.isScrollInProgress is false.
    LaunchedEffect(listState.isScrollInProgress, indexes.value) {
        if (!listState.isScrollInProgress && indexes.value.isNotEmpty()) {
            callback(indexes.value)
        }
    }
}

@Composable
fun ReportVisibleItemsInfoEffect(lazyListState: LazyListState, callback: (List<LazyListItemInfo>) -> Unit) {
    LaunchedEffect(lazyListState) {
        combine(
            snapshotFlow {
                val layoutInfo = lazyListState.layoutInfo
                layoutInfo.visibleItemsInfo
            },
            snapshotFlow {
                lazyListState.isScrollInProgress
            },
        ) { visibleItems, isScrolling ->
            if (!isScrolling) {
                // While scrolling, an empty list is produced, which filterNot drops, so the
                // callback only sees snapshots taken while the list is idle.
                visibleItems
            } else {
                emptyList()
            }
        }.filterNot {
            it.isEmpty()
        }.onEach {
            callback(it)
        }.launchIn(this)
    }
}
