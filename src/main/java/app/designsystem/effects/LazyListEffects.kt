package app.designsystem.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import i0.l_2
import i0.y_2
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun ReportListItemReachedEffect(
    key: Any,
    lazyListState: y_2,
    threshold: Int,
    callback: () -> Unit,
) {
    // launchIn(this) binds collection to this effect, so it is cancelled when key or lazyListState
    // changes or the effect leaves composition.
    LaunchedEffect(key, lazyListState) {
        combine(
            snapshotFlow {
                val layoutInfo = lazyListState.y()
                layoutInfo.c() - 1
            },
            snapshotFlow {
                val layoutInfo = lazyListState.y()
                layoutInfo.f().lastOrNull()?.index
            },
        ) { totalItemsCount, lastVisibleItemIndex ->
            val thresholdIndex = totalItemsCount - threshold

            // Fire once the last visible item is within `threshold` items of the end of the list
            if (thresholdIndex > 0 && lastVisibleItemIndex != null && lastVisibleItemIndex >= thresholdIndex) {
                // With totalItemsCount 20 and threshold 5, thresholdIndex is 15, so this runs once
                // the last visible index reaches 15; if totalItemsCount is at most threshold, it
                // never runs.
                callback()
            }
        }.launchIn(this)
    }
}

@Composable
fun ReportVisibleIndexesEffect(listState: y_2, callback: (List<Int>) -> Unit) {
    val indexes = remember(listState) {
        derivedStateOf {
            val layoutInfo = listState.y()
            val visibleItems = layoutInfo.f()
            if (visibleItems.isEmpty()) {
                emptyList()
            } else {
                val filteredVisibleItems = visibleItems.toMutableList()

                // if the last/first item is not fully visible, remove it
                val lastItem = filteredVisibleItems.last()
                val viewportHeight = layoutInfo.i() + layoutInfo.j()
                if (lastItem.c() + lastItem.a() > viewportHeight) {
                    filteredVisibleItems.removeLast()
                }
                // firstOrNull because removing the last item can leave a one-item list empty.
                val firstItem = filteredVisibleItems.firstOrNull()
                if (firstItem != null && firstItem.c() < layoutInfo.j()) {
                    filteredVisibleItems.removeFirst()
                }

                filteredVisibleItems.map { it.index }
            }
        }
    }

    // Keyed on both values; a non-empty list is reported only while listState.d() is false.
    LaunchedEffect(listState.d(), indexes.value) {
        if (!listState.d() && indexes.value.isNotEmpty()) {
            callback(indexes.value)
        }
    }
}

@Composable
fun ReportVisibleItemsInfoEffect(lazyListState: y_2, callback: (List<l_2>) -> Unit) {
    LaunchedEffect(lazyListState) {
        combine(
            snapshotFlow {
                val layoutInfo = lazyListState.y()
                layoutInfo.f()
            },
            snapshotFlow {
                lazyListState.d()
            },
        ) { visibleItems, isScrolling ->
            if (!isScrolling) {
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
