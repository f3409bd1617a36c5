package app.dialog

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * The follow state of the recommended podcast on the audio recommendation screen. The Kotlin form
 * of PlayerSource.java, which is the interface as Java sees it.
 */
interface PlayerSource {
    /** The dialog states that the follow actions lead to. */
    fun mapSource(
        events: Flow<PodcastDialogEvent.SetAdPodcastFollow>,
        stateFlow: StateFlow<DialogState>
    ): Flow<DialogState>

    /** Emits [state] with the recommended podcast's follow state loaded. */
    suspend fun loadSource(payloads: FlowCollector<DialogState>, state: DialogState.DefaultDialogState)
}
