package app.chat

import app.chat2.ChatState
import app.chat2.ChatUiEvent
import app.chat2.Message2
import app.chat2.ParcelableEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import outcome.AppError
import outcome.Either
import outcome.onLeftSuspend
import outcome.onRightSuspend

class ChatOverviewViewModel {

    class ItemSaveStep(
        private val viewModel: ChatOverviewViewModel,
        private val event: ChatUiEvent.FollowButtonClicked,
    ) {
        suspend fun invokeTyped(
            state: ChatState.DefaultState
        ): ChatState.DefaultState {
            // The repository sync runs first. The message update below is applied only once the
            // sync call returns without throwing.
            viewModel.getChatRepository()
                .syncItems(
                    event.resourceType,
                    event.resourceId,
                    event.isFollowed,
                )

            return state.copy(
                messages = viewModel.applyAnswerUpdate(
                    messages = state.messages,
                    messageId = event.resourceId,
                    isHelpful = event.isFollowed,
                ),
            )
        }
    }

    class FlowCollectStep(
        private val viewModel: ChatOverviewViewModel
    ) {
        suspend fun invokeTyped(
            collector: FlowCollector<Any?>,
            value: ChatUiEvent.UserMessageRetrySend
        ) {
            // The steps run inside a flow builder, so every state they emit is forwarded to this
            // collector in order.
            collector.emitAll(
                flow<Any?> {
                    ObserveItemsStep(
                        viewModel
                    ).invokeTyped(this, value)
                }
            )
        }
    }

    class ItemFetchStep(
        private val viewModel: ChatOverviewViewModel
    ) {
        suspend fun invokeTyped(
            collector: FlowCollector<Any?>,
            value: Either<AppError, List<Message2>>
        ) {
            collector.emitAll(
                flow<Any?> {
                    LoadItemsFlowStep(
                        viewModel
                    ).invokeTyped(this, value)
                }
            )
        }
    }

    class ObserveItemsStep(
        private val viewModel: ChatOverviewViewModel
    ) {
        suspend fun invokeTyped(
            collector: FlowCollector<Any?>,
            event: ChatUiEvent.UserMessageRetrySend
        ) {
            SuspendInvoker.resolveOrInvoke(
                viewModel.getStateFlow().value,
            ) { state ->
                val setValue = ToggleItemStep(
                    viewModel,
                    event
                )
                // The index is taken before the loading entry is added at position 0, so it still
                // points at the retried message. If that message is not in the list, indexOf gives
                // -1 and set throws.
                val list = state.messages.toMutableList().apply {
                    set(
                        index = state.messages.indexOf(event.message),
                        element = event.message.copy(
                            status = ParcelableEvent.TappedEvent,
                        )
                    )
                    add(0, Message2.LoadingMessage)
                }
                val newState = state.copy(messages = list)
                // This state, with the loading entry and the message marked tapped, is emitted
                // before the summary request, so it shows while the request runs.
                collector.emit(newState)
                // Both states are passed on. The error path needs the original one to find the
                // message's index without the loading entry.
                setValue.invokeTyped(collector, state, newState)
            }
        }
    }

    class ToggleItemStep(
        private val viewModel: ChatOverviewViewModel,
        private val event: ChatUiEvent.UserMessageRetrySend,
    ) {
        suspend fun invokeTyped(
            collector: FlowCollector<Any?>,
            state: ChatState.DefaultState,
            newState: ChatState.DefaultState
        ): Any? {
            val summaryResponse =
                viewModel.getChatRepository().fetchSummary(
                    event.message.text,
                    event.message.sessionId,
                )
            // Only one branch runs. Success gets newState and the fetched result. Failure gets
            // newState, the original state and the error.
            return summaryResponse
                .onRightSuspend { result ->
                    AddPendingItemStep(
                        viewModel,
                        event
                    ).invokeTyped(collector, newState, result)
                }
                .onLeftSuspend { error ->
                    MarkItemDoneStep(event)
                        .invokeTyped(collector, newState, state, error)
                }
        }
    }

    class AddPendingItemStep(
        private val viewModel: ChatOverviewViewModel,
        private val event: ChatUiEvent.UserMessageRetrySend
    ) {
        suspend fun invokeTyped(
            collector: FlowCollector<Any?>,
            state: ChatState.DefaultState,
            success: Any,
        ) {
            viewModel.getChatScreenTools().getListener()
                .onMessageSent(event.message.text)
            val list = state.messages.toMutableList().apply {
                // Only the first loading entry is removed, and the placeholder is appended at the
                // end of the list.
                remove(Message2.LoadingMessage)
                add(Message2.PlaceholderMessage)
            }
            collector.emit(state.copy(messages = list))
        }
    }

    class MarkItemDoneStep(
        private val event: ChatUiEvent.UserMessageRetrySend,
    ) {
        suspend fun invokeTyped(
            collector: FlowCollector<Any?>,
            state: ChatState.DefaultState,
            originalState: ChatState.DefaultState,
            error: AppError
        ) {
            val list = state.messages.toMutableList().apply {
                // The index comes from the list without the loading entry, so that entry goes first.
                remove(Message2.LoadingMessage)
                set(
                    index = originalState.messages.indexOf(event.message),
                    element = event.message.copy(
                        status = ParcelableEvent.ErrorEvent,
                    )
                )
            }
            collector.emit(state.copy(messages = list))
        }
    }

    class LoadItemsFlowStep(
        private val viewModel: ChatOverviewViewModel
    ) {
        suspend fun invokeTyped(
            collector: FlowCollector<Any?>,
            result: Either<AppError, List<Message2>>
        ) {
            SuspendInvoker.resolveOrInvoke(
                viewModel.getStateFlow().value
            ) { state ->
                val collect = LoadItemsStep(
                    result,
                    collector
                )
                collect.invokeTyped(state)
            }
        }
    }

    class LoadItemsStep(
        private val result: Either<AppError, List<Message2>>,
        private val collector: FlowCollector<Any?>
    ) {
        /**
         * Success and failure each emit exactly one state that ends history loading.
         */
        suspend fun invokeTyped(
            state: ChatState.DefaultState
        ): Any? =
            result
                .onRightSuspend { AppendItemsStep(state, collector).invokeTyped(it) }
                .onLeftSuspend { ClearItemsStep(collector, state).invokeTyped(it) }
    }

    class AppendItemsStep(
        private val state: ChatState.DefaultState,
        private val collector: FlowCollector<Any?>
    ) {
        suspend fun invokeTyped(t: List<Message2>) {
            collector.emit(
                state.copy(
                    messages = state.messages.toMutableList().apply {
                            // Inserting at size appends the page after the messages already shown.
                            addAll(size, t)
                        },
                    historyState = state.historyState.copy(
                        loadedHistoryOffset =
                            state.historyState.loadedHistoryOffset + t.toMutableList().size,
                        hasMoreHistoryMessages =
                            t.toMutableList().size == 20,
                        isLoadingHistory = false,
                    ),
                    source = ParcelableEvent.TappedEvent,
                ),
            )
        }
    }

    class ClearItemsStep(
        private val collector: FlowCollector<Any?>,
        private val state: ChatState.DefaultState
    ) {
        /**
         * On failure the message list is kept as it was. Only the loading flag is cleared and
         * source is set, and the error itself is not stored.
         */
        suspend fun invokeTyped(it: AppError) {
            collector.emit(
                state.copy(
                    historyState = state.historyState.copy(
                            isLoadingHistory = false,
                        ),
                    source = ParcelableEvent.CollapsedEvent,
                ),
            )
        }
    }
}
