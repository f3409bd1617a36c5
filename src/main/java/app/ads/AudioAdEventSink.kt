package app.ads

import app.dialog.DialogState
import app.events2.EventChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * The audio recommendation screen's channel: its states are dialog states. The Kotlin form of
 * AudioAdEventSink.java, which is the interface as Java sees it (the state flow as a raw type).
 */
interface AudioAdEventSink : EventChannel {
    override fun observe(coroutineScope: CoroutineScope): StateFlow<DialogState>
}
