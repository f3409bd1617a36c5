package app.chat

import app.chat2.BaseContract
import app.chat2.ChatItem
import app.chat2.ChatStatus
import app.chat2.UiEvent
import app.chat2.UiEvent.Closed
import app.chat2.UiEvent.PromptClicked
import app.chat2.UiEvent.UserInputChanged
import app.chat2.UiEvent.UserMessageRetrySend
import app.chat2.UiEvent.UserMessageSent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Splits the inherited uiEvents stream into one flow per event kind. Prompt clicks go to
 * chatScreenTools, and Closed sends Back and resets the state to empty.
 */
class ChatOverviewViewModel(
    private val chatScreenTools: ChatScreenTools,
) : BaseContract.ViewModel() {

    /**
     * These only wrap uiEvents. No event is read until a flow built on them is collected, and each
     * collection subscribes to uiEvents again.
     */
    private val filterActionFlow = FilterActionFlowFn(uiEvents)
    private val filterKindFlow = FilterKindFlowFn(uiEvents)
    private val filterRetryFlow = FilterRetryFlowFn(uiEvents)
    private val filterCloseFlow = FilterCloseFlowFn(uiEvents)

    private val dispatchFlow = DispatchFlow(
        flow = filterActionFlow,
        owner = this
    )

    private val initFlow = InitFlow(
        flow = filterCloseFlow,
        owner = this
    )

    private val observeFlow = ObserveFlowFn(uiEvents)

    // Drops the placeholder item and switches the state to the idle status.
    private val clearPlaceholder: suspend (BaseContract.State) -> BaseContract.State = { state ->
        val items = state.items.toMutableList()
        items.remove(ChatItem.Placeholder)
        state.copy(items = items, status = ChatStatus.Idle)
    }

    // Reports the item, then shows it first in place of the placeholder.
    private fun prependItem(item: ChatItem): suspend (BaseContract.State) -> BaseContract.State = { state ->
        chatScreenTools.actions().onItemAdded(item)
        val items = state.items.toMutableList()
        items.remove(ChatItem.Placeholder)
        items.add(0, item)
        state.copy(items = items)
    }

    /**
     * A cold filter that forwards only PromptClicked. Other events are dropped, and nothing is
     * buffered or shared between collectors.
     */
    class FilterActionFlowFn(
        private val flow: Flow<UiEvent>
    ): Flow<UiEvent> {
        override suspend fun collect(collector: FlowCollector<UiEvent>) {
            flow.collect(FilterActionCollector(collector))
        }

        private class FilterActionCollector(
            private val collector: FlowCollector<UiEvent>
        ): FlowCollector<UiEvent> {
            override suspend fun emit(value: UiEvent) {
                if (value is PromptClicked) {
                    collector.emit(value)
                }
            }
        }
    }

    /**
     * Same pattern, passing only UserMessageSent. FilterRetryFlowFn and FilterCloseFlowFn do the
     * same for UserMessageRetrySend and Closed.
     */
    class FilterKindFlowFn(
        private val flow: Flow<UiEvent>
    ): Flow<UiEvent> {
        override suspend fun collect(collector: FlowCollector<UiEvent>) {
            flow.collect(FilterKindCollector(collector))
        }

        private class FilterKindCollector(
            private val collector: FlowCollector<UiEvent>
        ): FlowCollector<UiEvent> {
            override suspend fun emit(value: UiEvent) {
                if (value is UserMessageSent) {
                    collector.emit(value)
                }
            }
        }
    }

    class FilterRetryFlowFn(
        private val flow: Flow<UiEvent>
    ): Flow<UiEvent> {
        override suspend fun collect(collector: FlowCollector<UiEvent>) {
            flow.collect(FilterRetryCollector(collector))
        }

        private class FilterRetryCollector(
            private val collector: FlowCollector<UiEvent>
        ): FlowCollector<UiEvent> {
            override suspend fun emit(value: UiEvent) {
                if (value is UserMessageRetrySend) {
                    collector.emit(value)
                }
            }
        }
    }

    class FilterCloseFlowFn(
        private val flow: Flow<UiEvent>
    ): Flow<UiEvent> {
        override suspend fun collect(collector: FlowCollector<UiEvent>) {
            flow.collect(FilterCloseCollector(collector))
        }

        private class FilterCloseCollector(
            private val collector: FlowCollector<UiEvent>
        ): FlowCollector<UiEvent> {
            override suspend fun emit(value: UiEvent) {
                if (value is Closed) {
                    collector.emit(value)
                }
            }
        }
    }

    class DispatchFlow(
        private val flow: Flow<UiEvent>,
        private val owner: ChatOverviewViewModel
    ): Flow<Unit> {
        override suspend fun collect(collector: FlowCollector<Unit>) {
            flow.collect(DispatchCollector(collector, owner))
        }

        private class DispatchCollector(
            private val collector: FlowCollector<Unit>,
            private val owner: ChatOverviewViewModel,
        ): FlowCollector<UiEvent> {
            override suspend fun emit(value: UiEvent) {
                // The cast holds only because filterActionFlow lets through nothing but
                // PromptClicked. Fed any other event, it throws ClassCastException and ends the
                // collection.
                val event = value as PromptClicked
                owner.chatScreenTools.actions().onPromptClicked(event.value)
                // One Unit per click, emitted only after onPromptClicked returns. The collector
                // gets a signal, not the prompt.
                collector.emit(Unit)
            }
        }
    }

    class InitFlow(
        private val flow: Flow<UiEvent>,
        private val owner: ChatOverviewViewModel
    ): Flow<BaseContract.State> {
        override suspend fun collect(collector: FlowCollector<BaseContract.State>) {
            flow.collect(Collector(collector, owner))
        }

        private class Collector(
            private val collector: FlowCollector<BaseContract.State>,
            private val owner: ChatOverviewViewModel,
        ): FlowCollector<UiEvent> {
            override suspend fun emit(value: UiEvent) {
                // As in DispatchFlow, the cast relies on filterCloseFlow passing only Closed.
                val event = value as Closed
                // Back is sent before the empty state is emitted, so navigation is requested
                // before the screen's items are cleared.
                owner.sendEvent(UiEvent.Back)
                val state = BaseContract.empty()
                collector.emit(state)
            }
        }
    }

    /**
     * Narrows the element type as well as filtering, so collectors receive UserInputChanged
     * without casting.
     */
    class ObserveFlowFn(
        private val flow: Flow<UiEvent>
    ): Flow<UserInputChanged> {
        override suspend fun collect(collector: FlowCollector<UserInputChanged>) {
            flow.collect(ObserveCollector(collector))
        }

        private class ObserveCollector(
            private val collector: FlowCollector<UserInputChanged>
        ): FlowCollector<UiEvent> {
            override suspend fun emit(value: UiEvent) {
                if (value is UserInputChanged) {
                    collector.emit(value)
                }
            }
        }
    }

}
