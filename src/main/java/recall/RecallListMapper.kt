package recall

import i20.ActionFactory

/**
 * Only Default recall states are mapped; every other kind is dropped from the list.
 */
fun RecallListState.toUiState() = RecallListUIState(
    items
        .filterIsInstance<RecallState.Default>()
        .map { recallState -> RecallMapper.toUiState(recallState) }
        .let { ActionFactory.from(it) }
)
