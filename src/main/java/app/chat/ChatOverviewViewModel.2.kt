package app.chat

import app.chat2.ChatState
import app.chat2.ChatUiEvent
import app.chat2.Message2
import app.chat2.ParcelableEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import logging.Logger
import outcome.AppError
import outcome.Either
import outcome.getOrElse
import outcome.onLeft
import outcome.onLeftSuspend
import outcome.onRight
import outcome.onRightSuspend
import app.usecase2.CoroutineUseCase

class ChatOverviewViewModel() {
    private class ResultFlowLambda(private val vm: ChatOverviewViewModel) {
        suspend fun invokeTyped(flowCollector: FlowCollector<Any?>, message: Any?) {
            // The cast throws ClassCastException for any other event, so only UserMessageSent
            // events may be routed here.
            val event = (message as ChatUiEvent.UserMessageSent)
            flowCollector.emitAll(flow { SendMessageFlowLambda(vm, event).invokeTyped(this@flow) })
        }
    }

    private class MessageFlow(
        private val upstream: Flow<Any?>,
        private val vm: ChatOverviewViewModel
    ) : Flow<Any?> {
        private class MappingCollector(
            private val downstream: FlowCollector<Any?>,
            private val vm: ChatOverviewViewModel
        ) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // Any value other than ChatUiEvent.Back throws here. The cast only checks the
                // type, and the event's contents are not used.
                value as ChatUiEvent.Back
                // The state is read on each emission rather than when the flow is built, so every
                // Back event acts on the latest state.
                val capturedState = vm.stateFlow.value
                downstream.emit(resolveOrInvoke(capturedState) {
                    LoadHistoryLambda(vm).invokeTyped(it)
                })
            }
        }

        override suspend fun collect(collector: FlowCollector<Any?>) {
            upstream.collect(MappingCollector(collector, vm))
        }
    }

    private class SendMessageFlowLambda(
        private val vm: ChatOverviewViewModel,
        private val message: ChatUiEvent.UserMessageSent
    ) {
        private class SendMessageBody(
            private val message: ChatUiEvent.UserMessageSent,
            private val flowCollector: FlowCollector<Any?>,
            private val vm: ChatOverviewViewModel
        ) {
            suspend fun invokeTyped(capturedState: ChatState.DefaultState): Any? {
                val optimisticUserMessage = Message2.UserTextMessage(
                    sessionId = message.sessionId,
                    text = capturedState.inputText,
                )
                // The list is newest-first: placeholder, then the new message, then the header once.
                val messages = capturedState.messages.toMutableList()
                if (!messages.contains(Message2.ConversationHeader)) {
                    messages.add(0, Message2.ConversationHeader)
                }
                messages.add(0, optimisticUserMessage)
                messages.add(0, Message2.PlaceholderMessage)
                val pendingState = capturedState.copy(
                    messages = messages,
                    inputText = "",
                )
                // The pending state, with its placeholder and cleared input, is emitted before the
                // network call, so the message shows immediately.
                flowCollector.emit(pendingState)

                // The text comes from the captured inputText, not from the event, so the request
                // matches what was shown optimistically.
                return vm.chatRepository.fetchSummary(optimisticUserMessage.text, optimisticUserMessage.sessionId)
                    .onRightSuspend { result ->
                        AddPendingMessageLambda(vm, optimisticUserMessage, flowCollector, pendingState)
                            .invokeTyped(result)
                    }.onLeftSuspend { error ->
                        SendFailureLambda(flowCollector, pendingState, optimisticUserMessage).invokeTyped(error)
                    }
            }

            private class AddPendingMessageLambda(
                private val vm: ChatOverviewViewModel,
                private val userMessage: Message2.UserTextMessage,
                private val collector: FlowCollector<Any?>,
                private val state: ChatState.DefaultState
            ) {
                suspend fun invokeTyped(res: CoroutineUseCase.UpdateSuccess) {
                    vm.tracker.events().messageSent(userMessage.text)

                    // This is built from the pending state, so the placeholder and user message
                    // stay in the list and only the suggestions are cleared.
                    collector.emit(state.copy(suggestions = emptyList()))
                }
            }

            private class SendFailureLambda(
                private val collector: FlowCollector<Any?>,
                private val state: ChatState.DefaultState,
                private val userMessage: Message2.UserTextMessage
            ) {
                suspend fun invokeTyped(error: AppError) {
                    Logger.forest.tag(
                        logTag
                    ).error("Conversational Search | Failed to send message: $error")

                    val newMessages = state.messages.toMutableList()
                    // The state passed in is the pending state, which always holds userMessage.
                    // indexOf uses equality, so an older message with the same session and text
                    // could also match. The new one is found first at index 1, right after the
                    // placeholder at index 0.
                    newMessages[newMessages.indexOf(userMessage)] =
                        userMessage.copy(error = ParcelableEvent.CollapsedEvent)
                    // remove drops only the first placeholder, which is the one added at index 0.
                    newMessages.remove(Message2.PlaceholderMessage)
                    collector.emit(
                        state.copy(messages = newMessages)
                    )
                }
            }
        }

        suspend fun invokeTyped(collector: FlowCollector<Any?>) {
            val capturedState = vm.stateFlow.value
            resolveOrInvoke(
                receiver = capturedState,
            ) {
                SendMessageBody(message, collector, vm).invokeTyped(it)
            }
        }
    }

    private class LoadHistoryLambda(private val vm: ChatOverviewViewModel) {
        private class PreloadedMessagesLambda(
            private val vm: ChatOverviewViewModel,
            private val state: ChatState.DefaultState
        ) {
            fun handlePreloaded(preloadedMessages: List<Any?>) {
                vm.stateFlow.value =
                    state.copy(
                        historyState = state.historyState.copy(
                            preloadedHistoryVisible = preloadedMessages.isNotEmpty()
                        )
                    )
            }
        }

        private class ErrorHandlerLambda(private val vm: ChatOverviewViewModel) {
            fun handleError(it: AppError) {
                // The whole state is replaced, so loaded messages and input are discarded.
                vm.stateFlow.value = ChatState.FatalErrorState(ParcelableEvent.FatalEvent)
            }
        }

        suspend fun invokeTyped(capturedState: ChatState.DefaultState): Any? {
            if (vm.historyRepository.isHistoryAvailable()) {
                // On the first load, history is marked available but hidden, and loadHistory is
                // called with true. Later loads only set the loading flag and pass false.
                if (!capturedState.historyState.preloadedHistoryAvailable) {
                    vm.stateFlow.emit(
                        capturedState.copy(
                            historyState = capturedState.historyState.copy(
                                preloadedHistoryAvailable = true,
                                preloadedHistoryVisible = false,
                                isLoadingHistory = true,
                            )
                        )
                    )
                    // The offset comes from the state captured before the emit above, not from the
                    // emitted copy.
                    vm.historyRepository.loadHistory(
                        vm.sessionId,
                        true,
                        capturedState.historyState.loadedHistoryOffset
                    )
                    return Unit
                }
                vm.stateFlow.emit(
                    capturedState.copy(
                        historyState = capturedState.historyState.copy(
                            isLoadingHistory = true,
                        )
                    )
                )
                vm.historyRepository.loadHistory(
                    vm.sessionId,
                    false,
                    capturedState.historyState.loadedHistoryOffset
                )
                return Unit
            }
            // Without history, preloaded messages decide visibility: an empty list hides them and
            // a failure switches to the fatal state.
            return vm.historyRepository.loadPreloadedMessages(vm.sessionId)
                .onRight { PreloadedMessagesLambda(vm, capturedState).handlePreloaded(it) }
                .onLeft { ErrorHandlerLambda(vm).handleError(it) }
        }
    }

    private class StatusFlow(
        private val upstream: Flow<Any?>,
        private val vm: ChatOverviewViewModel
    ) : Flow<Any?> {
        private class StatusCollector(
            private val outerCollector: FlowCollector<Any?>,
            private val vm: ChatOverviewViewModel
        ) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // Generic arguments are erased, so only the Either type itself is checked here.
                val typedValue = value as Either<AppError, Message2>
                // getOrElse supplies TypingIndicator in place of a missing message.
                val typedMessage = typedValue.getOrElse(Message2.TypingIndicator)
                val capturedState = vm.stateFlow.value

                outerCollector.emit(
                    if (typedValue.isLeft() && typedMessage !is Message2.TypingIndicator) {
                        resolveOrInvoke(receiver = capturedState) {
                            RemoveEntryFn().invokeWith(it)
                        }
                    } else {
                        resolveOrInvoke(receiver = capturedState) {
                            PinEntryFn(vm, typedMessage).invokeWith(it)
                        }
                    }
                )
            }
        }

        override suspend fun collect(collector: FlowCollector<Any?>) {
            upstream.collect(StatusCollector(collector, vm))
        }
    }

    private class RemoveEntryFn {
        suspend fun invokeWith(capturedState: ChatState.DefaultState): ChatState.DefaultState {
            return capturedState
        }
    }

    private class PinEntryFn(
        private val vm: ChatOverviewViewModel,
        private val message: Message2
    ) {
        suspend fun invokeWith(capturedState: ChatState.DefaultState): ChatState.DefaultState {
            return capturedState
        }
    }
}
