package recall

import kotlinx.collections.immutable.toImmutableList

/**
 * Only Default recall states are mapped; every other kind is dropped from the list.
 */
fun RecallListState.toUiState() = RecallListUIState(
    items
        .filterIsInstance<RecallState.Default>()
        .map { recallState -> RecallMapper.toUiState(recallState) }
        .let { it.toImmutableList() }
)
