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

/** The list-state mapping for callers that hold the mapper rather than the state. */
object RecallListMapper {
    fun toUiState(state: RecallListState): RecallListUIState = state.toUiState()
}
