package app.recall2

import recall.RecallEvent

/**
 * The recall list interactor of the React Native home section: takes RecallEvents, gives the
 * list state.
 */
interface RecallSectionContract : RecallInteractor {
    fun dispatch(event: RecallEvent)
}
