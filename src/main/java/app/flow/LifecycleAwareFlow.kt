package app.flow

import app.flow.ExecutionContext.ThreadMode
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.transformLatest

/**
 * [Flow] of foreground and background states that replays the latest one.
 */
class LifecycleAwareFlow(
    private val wrappedFlow: MutableSharedFlow<ThreadMode> = MutableSharedFlow(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
) : ExecutionContext, Flow<ThreadMode> by wrappedFlow {

    override fun onForeground() {
        // With DROP_OLDEST, tryEmit never fails; the oldest buffered state is dropped instead.
        wrappedFlow.tryEmit(ThreadMode.FOREGROUND)
    }
    override fun onBackground() {
        wrappedFlow.tryEmit(ThreadMode.BACKGROUND)
    }

    /**
     * Emits the flow from [block] while in the foreground and nothing while in the background.
     */
    override fun <T : Any?> withScope(block: () -> Flow<T>): Flow<T> = transformLatest {
        // transformLatest cancels the running block() flow on each new state, so going to the
        // background stops it and returning to the foreground starts a fresh one.
        emitAll(
            if (it == ThreadMode.FOREGROUND) block() else emptyFlow()
        )
    }
}
