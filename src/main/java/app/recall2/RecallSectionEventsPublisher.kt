package app.recall2

import kotlinx.coroutines.flow.StateFlow
import recall.RecallState

/**
 * The recall list manager of the section in the React Native home, whose states are only the
 * loaded (Default) cards.
 */
interface RecallSectionEventsPublisher : RecallListManager {
    fun getState(): StateFlow<Map<String, RecallState.Default>>

    override fun getStateFlow(): StateFlow<Map<String, RecallState>> = getState()
}
