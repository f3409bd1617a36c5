/*
 * Drives the conversational search overview screen as a state holder: it seeds a ChatState with
 * three bot introduction messages and three prompt suggestions, and once subscribed it turns each
 * kind of UI event, repository status and data change into a new state through its own flow job.
 * Most handlers read the current state when a value arrives and emit a modified copy of it.
 * Sending and retrying go through chains of small step classes. Each chain emits an optimistic
 * state first and a final state once the repository answers with Right or Left. History paging
 * reads and advances the offset kept in historyState. sendFlow, loadMore and loadHistory all use
 * the one session id taken from the view model's creation time.
 */
package app.chat

import app.bridge.toIsoString
import app.chat2.ChatState
import app.chat2.ChatUiEvent
import app.chat2.HistoryState
import app.chat2.Message2
import app.events2.StateInteractor
import app.flow.collectInOrder
import app.flow.debounce
import app.messagedocument.ElbeBexBot
import app.messagedocument.MessageDocumentTextPayload
import app.messagedocument.MessageDocumentType
import com.pelmerel.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.transform
import logging.Logger
import java.util.Date
import app.chat2.BaseContract
import app.chat2.ChatItem
import app.chat2.ChatStatus
import app.chat2.UiEvent
import app.chat2.UiEvent.Closed
import app.chat2.UiEvent.PromptClicked
import app.chat2.UiEvent.UserInputChanged
import app.chat2.UiEvent.UserMessageRetrySend
import app.chat2.UiEvent.UserMessageSent
import app.chat2.ParcelableEvent
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import outcome.AppError
import outcome.Either
import outcome.onLeftSuspend
import outcome.onRightSuspend
import outcome.getOrElse
import outcome.onLeft
import outcome.onRight
import app.usecase2.CoroutineUseCase

/**
 * The router parameter is not stored as a property; it is used only to build the navigator below.
 */
class ChatOverviewViewModel(
    private val chatRepository: SyncController,
    private val historyRepository: PlaybackController,
    private val chatScreenTools: ChatScreenTools,
    router: SessionHandle,
) : StateInteractor<ChatState, Any>(ChatState.empty),
    AppEventSink {

    /**
     * Builds the navigation and event-grouping handlers; each of its methods takes a filtered
     * event flow and returns a job that onSubscribe adds to jobs.
     */
    private val navigator = ChatEventsHandler(router)
    /**
     * Fixed once at construction; the sessionId getter returns it too, so sends and history loads
     * from one instance share the same value.
     */
    private val sessionDate: String = Date().toIsoString()

    /**
     * This runs before the properties declared further down (filter flows, dispatchFlow, initFlow)
     * are initialised. initialState reads only constructor parameters, so it does not depend on
     * them.
     */
    init {
        state.value = initialState()
    }

    /**
     * Each introduction message gets an empty sessionId and its own creation time. The resources
     * are listed 3, 2, 1, which in the newest-first message list makes introduction 1 the oldest
     * entry.
     */
    private fun initialState(): ChatState {
        val items = listOf(
            R.string.convSearchIntroduction3,
            R.string.convSearchIntroduction2,
            R.string.convSearchIntroduction1,
        ).map {
            Message2.BotTextMessage(
                payload = MessageDocumentTextPayload(
                    chatScreenTools.stringResourceManager.getString(it)
                ),
                payloadType = MessageDocumentType.TEXT,
                source = ElbeBexBot.BOT,
                sessionId = "",
                createdAt = Date().toIsoString(),
            )
        }
        // The prompts are resolved to text here, so the state holds plain strings rather than
        // resource ids.
        val promptExamples = listOf(
            R.string.specificShowPrompt,
            R.string.similarShowsPrompt,
            R.string.recommendationPrompt,
        ).map {
            chatScreenTools.stringResourceManager.getString(it)
        }

        return ChatState.DefaultState(
            messages = items,
            historyState = HistoryState.empty,
            suggestions = promptExamples,
            userInput = ""
        )
    }

    /**
     * The chat repository is started and the history repository reset before any job is
     * registered. Each ChatUiEvent subtype is then picked out of eventsFlow with filterIsInstance
     * and handed to one handler. Show, episode, back, recommendation, send and history clicks are
     * debounced by 250 before they reach it.
     */
    override fun EventSubscription.onSubscribe() {
        chatRepository.start()
        historyRepository.reset()

        // These three jobs are driven by repository and data-change sources rather than by UI
        // events, so they take a block instead of an event flow.
        addJob {
            chatFlow()
        }
        addJob {
            searchFlow()
        }
        addJob {
            overviewFlow()
        }
        jobs.add(navigator.openShow(eventsFlow.filterIsInstance<ChatUiEvent.ShowClicked>().debounce(250L)))
        jobs.add(inputFlow(eventsFlow.filterIsInstance<ChatUiEvent.InputChanged>()))
        jobs.add(withSpecificShowFlow(eventsFlow.filterIsInstance<ChatUiEvent.SpecificShowSearch>()))
        jobs.add(withHistoryFlow(eventsFlow.filterIsInstance<ChatUiEvent.HistoryRequested>()))
        jobs.add(withPromptSuggestions(eventsFlow.filterIsInstance<ChatUiEvent.PromptSuggestionClicked>()))
        jobs.add(withSimilarShowsFlow(eventsFlow.filterIsInstance<ChatUiEvent.SimilarShowClicked>()))
        jobs.add(navigator.openEpisode(eventsFlow.filterIsInstance<ChatUiEvent.EpisodeClicked>().debounce(250L)))
        jobs.add(navigator.goBack(eventsFlow.filterIsInstance<ChatUiEvent.BackClicked>().debounce(250L)))
        jobs.add(withRecommendationFlow(eventsFlow.filterIsInstance<ChatUiEvent.RecommendationRequested>().debounce(250L)))
        jobs.add(sendFlow(eventsFlow.filterIsInstance<ChatUiEvent.SendClicked>().debounce(250L)))
        jobs.add(navigator.openHistory(eventsFlow.filterIsInstance<ChatUiEvent.HistoryClicked>().debounce(250L)))
        // The events the chat screen (chat.ui.ChatViewModel) sends go to the handlers and steps
        // written for them: navigation, the history load on Back, sending, retrying and following.
        jobs.add(navigator.handleCloseEvents(eventsFlow.filterIsInstance()))
        jobs.add(navigator.handleOpenEvents(eventsFlow.filterIsInstance()))
        jobs.add(navigator.handleDebouncedEvents(eventsFlow.filterIsInstance()))
        jobs.add(navigator.handleModalEvents(eventsFlow.filterIsInstance()))
        jobs.add(collectInOrder(dispatchFlow))
        // Every Back event triggers a history load on the state current at that moment; see
        // MessageFlow and LoadHistoryLambda.
        jobs.add(collectInOrder(MessageFlow(eventsFlow.filterIsInstance<ChatUiEvent.Back>(), this@ChatOverviewViewModel)))
        // Every sent message runs its own inner flow, which emits the optimistic state and then
        // the outcome of the send.
        jobs.add(eventsFlow.filterIsInstance<ChatUiEvent.UserMessageSent>()
            .transform<ChatUiEvent.UserMessageSent, Any?> { ResultFlowLambda(this@ChatOverviewViewModel).invokeTyped(this, it) })
        // A retry runs the same kind of inner flow as a send, reusing the failed message instead
        // of building a new one.
        jobs.add(eventsFlow.filterIsInstance<ChatUiEvent.UserMessageRetrySend>()
            .transform<ChatUiEvent.UserMessageRetrySend, Any?> { FlowCollectStep(this@ChatOverviewViewModel).invokeTyped(this, it) })
        // A follow click first syncs the change with the repository and then flips the following
        // flag on matching suggestion items.
        jobs.add(eventsFlow.filterIsInstance<ChatUiEvent.FollowButtonClicked>()
            .map { event -> resolveOrInvoke(state.value) { ItemSaveStep(this@ChatOverviewViewModel, event).invokeTyped(it) } })
    }

    /**
     * Copies every status the chat repository publishes into historyState.status and leaves the
     * rest of the state unchanged.
     */
    private fun chatFlow() =
        chatRepository.status.map { status ->
            state.value.updateDefaultState {
                it.copy(historyState = it.historyState.copy(status = status))
            }
        }

    /**
     * Mirrors each typed text into userInput, so the state always holds the latest field contents.
     */
    private fun inputFlow(flow: Flow<ChatUiEvent.InputChanged>) =
        flow.map { event ->
            state.value.updateDefaultState {
                it.copy(userInput = event.text)
            }
        }

    /**
     * Starts the search and then emits the current state unchanged once the call returns.
     */
    private fun withSpecificShowFlow(flow: Flow<ChatUiEvent.SpecificShowSearch>) =
        flow.map { event ->
            historyRepository.specificShowSearch(query = event.query)
            state.value
        }.collectInOrder()

    /**
     * A similar-show click only fills the input field with the show name; nothing is sent until
     * the user sends it.
     */
    private fun withSimilarShowsFlow(flow: Flow<ChatUiEvent.SimilarShowClicked>) =
        flow.map { event ->
            state.value.updateDefaultState {
                it.copy(userInput = event.showName)
            }
        }

    /**
     * Same pattern as the specific-show search: the call runs first, then the unchanged current
     * state is emitted.
     */
    private fun withRecommendationFlow(flow: Flow<ChatUiEvent.RecommendationRequested>) =
        flow.map {
            historyRepository.fetchRecommendations()
            state.value
        }.collectInOrder()

    /**
     * transformLatest cancels a loadMore that is still running when a newer request arrives.
     * loadMore receives the current historyState, and its result replaces that historyState.
     */
    private fun withHistoryFlow(flow: Flow<ChatUiEvent.HistoryRequested>) =
        flow.transformLatest {
            emit(
                state.value.updateDefaultState {
                    it.copy(historyState = historyRepository.loadMore(sessionId, it.historyState))
                }
            )
        }

    /**
     * Copies the clicked prompt into the input field. transformLatest drops an emission still
     * pending from an earlier click.
     */
    private fun withPromptSuggestions(flow: Flow<ChatUiEvent.PromptSuggestionClicked>) =
        flow.transformLatest { event ->
            emit(
                state.value.updateDefaultState {
                    it.copy(userInput = event.prompt)
                }
            )
        }

    /**
     * The send call runs inside the update block with the view model's session date. In the same
     * update the input is cleared, so the field empties as the text goes out.
     */
    private fun sendFlow(flow: Flow<ChatUiEvent.SendClicked>) =
        flow.map { event ->
            state.value.updateDefaultState {
                chatRepository.send(event.text, sessionDate)
                it.copy(userInput = "")
            }
        }

    /**
     * Only the canLoadMore flag is taken from the history repository's state; canHasMore is copied
     * into it on every change.
     */
    private fun searchFlow() =
        historyRepository.state.transformLatest { history ->
            emit(
                state.value.updateDefaultState {
                    it.copy(historyState = it.historyState.copy(canLoadMore = history.canHasMore))
                }
            )
        }

    /**
     * Listens only to changes addressed to the overview screen. FollowChanged updates the matching
     * suggestion items and every other event leaves the state as it was.
     */
    private fun overviewFlow() = chatScreenTools.dataChangesEmitter.flowFor(SourceType.OVERVIEW_SCREEN)
        .map { event ->
            state.value.updateDefaultState {
                if (event is DataChangeEvent.FollowChanged) {
                    it.copy(messages = updateSelectedAnswers(it.messages, event.id, event.isFollowing))
                } else {
                    it
                }
            }
        }

    /**
     * Re-emits a copy of the current state, whichever of the two kinds it is, so the screen keeps
     * what it showed. The throwable's message and stack are then logged.
     */
    override suspend fun onError(collector: FlowCollector<ChatState>, t: Throwable) {
        collector.emit(
            when (val state = state.value) {
                is ChatState.DefaultState -> state.copy()
                is ChatState.FatalErrorState -> state.copy()
            }
        )
        Logger.tag(logTag).e(t.message, t)
    }

    /**
     * Example: messages hold one BotContentSuggestions with payload items id "7" (following false)
     * and id "8". Called with id "7" and following true, that message is replaced by a copy whose
     * "7" item is following and whose "8" item is unchanged. Other messages pass through
     * untouched.
     */
    private fun updateSelectedAnswers(
        messages: List<Message2>, id: String, following: Boolean
    ) = messages.toMutableList().let { mutableMessages ->
        mutableMessages.filterIsInstance<Message2.BotContentSuggestions>()
            .filter { it.payload.any { it.resourceId == id } }.forEach {
                // indexOf finds the first element equal to the matched message, and the rebuilt
                // copy is written at that position.
                mutableMessages[mutableMessages.indexOf(it)] = it.copy(
                    payload = it.payload.map {
                        if (it.resourceId == id) {
                            it.copy(following = following)
                        } else {
                            it
                        }
                    })
            }

        mutableMessages
    }

    companion object {
        /**
         * The tag uses the AppEventSink interface's class name, so log lines from this view model
         * carry that name.
         */
        private val logTag = AppEventSink::class.java.name
    }


    /**
     * Each of these wraps uiEvents and forwards a single UiEvent subtype. They are built once at
     * construction.
     */
    private val filterActionFlow = FilterActionFlowFn(uiEvents)
    private val filterKindFlow = FilterKindFlowFn(uiEvents)
    private val filterRetryFlow = FilterRetryFlowFn(uiEvents)
    private val filterCloseFlow = FilterCloseFlowFn(uiEvents)

    /**
     * Turns each PromptClicked from filterActionFlow into an action call and a Unit emission.
     */
    private val dispatchFlow = DispatchFlow(
        flow = filterActionFlow,
        owner = this
    )

    /**
     * Turns each Closed from filterCloseFlow into a Back event plus an empty BaseContract state.
     */
    private val initFlow = InitFlow(
        flow = filterCloseFlow,
        owner = this
    )

    /**
     * Passes on only UserInputChanged events, typed as such for its collectors.
     */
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
     * Every call to collect starts a fresh collection of the upstream flow through a new filtering
     * collector. Non-matching events are dropped without being emitted.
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

    /**
     * The cast to PromptClicked holds only because the upstream is filterActionFlow. Any other
     * event type reaching it would throw ClassCastException.
     */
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
                val event = value as PromptClicked
                owner.chatScreenTools.actions().onPromptClicked(event.value)
                collector.emit(Unit)
            }
        }
    }

    /**
     * Each Closed event sends UiEvent.Back through the owner before the empty state is emitted.
     * The cast relies on the upstream being filterCloseFlow.
     */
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
                val event = value as Closed
                owner.sendEvent(UiEvent.Back)
                val state = BaseContract.empty()
                collector.emit(state)
            }
        }
    }

    /**
     * Unlike the other filters, its output type is UserInputChanged, so collectors need no cast.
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

    /**
     * The repository sync runs first. If it throws, no updated state is returned.
     */
    class ItemSaveStep(
        private val viewModel: ChatOverviewViewModel,
        private val event: ChatUiEvent.FollowButtonClicked,
    ) {
        suspend fun invokeTyped(
            state: ChatState.DefaultState
        ): ChatState.DefaultState {
            // Passes the resource type, id and followed flag from the click event unchanged.
            viewModel.getChatRepository()
                .syncItems(
                    event.resourceType,
                    event.resourceId,
                    event.isFollowed,
                )

            // isFollowed becomes the following flag of every suggestion item whose resourceId
            // equals event.resourceId.
            return state.copy(
                messages = viewModel.applyAnswerUpdate(
                    messages = state.messages,
                    messageId = event.resourceId,
                    isHelpful = event.isFollowed,
                ),
            )
        }
    }

    /**
     * Wraps the retry in an inner flow and forwards all of its emissions, so the optimistic and
     * the final states arrive in order.
     */
    class FlowCollectStep(
        private val viewModel: ChatOverviewViewModel
    ) {
        suspend fun invokeTyped(
            collector: FlowCollector<Any?>,
            value: ChatUiEvent.UserMessageRetrySend
        ) {
            collector.emitAll(
                flow<Any?> {
                    ObserveItemsStep(
                        viewModel
                    ).invokeTyped(this, value)
                }
            )
        }
    }

    /**
     * Same wrapping as FlowCollectStep, applied to a history load result.
     */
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

    /**
     * Example: messages [A, M(failed), B] become [Loading, A, M(tapped), B]. That state is emitted
     * before the summary request, and ToggleItemStep receives both the old and the new state.
     */
    class ObserveItemsStep(
        private val viewModel: ChatOverviewViewModel
    ) {
        suspend fun invokeTyped(
            collector: FlowCollector<Any?>,
            event: ChatUiEvent.UserMessageRetrySend
        ) {
            SuspendInvoker.resolveOrInvoke(
                viewModel.stateFlow.value,
            ) { state ->
                val setValue = ToggleItemStep(
                    viewModel,
                    event
                )
                // The set happens before add(0) because the index comes from state.messages, and
                // it matches the copy only until the loading entry is prepended.
                val list = state.messages.toMutableList().apply {
                    set(
                        index = state.messages.indexOf(event.message),
                        element = event.message.copy(
                            status = ParcelableEvent.TappedEvent.instance,
                        )
                    )
                    add(0, Message2.LoadingMessage)
                }
                val newState = state.copy(messages = list)
                collector.emit(newState)
                setValue.invokeTyped(collector, state, newState)
            }
        }
    }

    /**
     * Repeats the summary request with the failed message's own text and sessionId. Right leads to
     * AddPendingItemStep and Left to MarkItemDoneStep, and the Either itself is returned.
     */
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

    /**
     * Continuing the retry example, success notifies the listener and turns [Loading, A,
     * M(tapped), B] into [Placeholder, A, M(tapped), B].
     */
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
                // Only the first loading entry is removed, and the placeholder is inserted at the
                // start of the newest-first list.
                remove(Message2.LoadingMessage)
                add(0, Message2.PlaceholderMessage)
            }
            collector.emit(state.copy(messages = list))
        }
    }

    /**
     * Continuing the retry example, failure turns [Loading, A, M(tapped), B] into [A, M(error),
     * B]. event.message must be in originalState.messages, since an index of -1 from indexOf would
     * make set throw.
     */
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

    /**
     * Reads the state current when the step runs, not when the load result was produced.
     */
    class LoadItemsFlowStep(
        private val viewModel: ChatOverviewViewModel
    ) {
        suspend fun invokeTyped(
            collector: FlowCollector<Any?>,
            result: Either<AppError, List<Message2>>
        ) {
            SuspendInvoker.resolveOrInvoke(
                viewModel.stateFlow.value
            ) { state ->
                val collect = LoadItemsStep(
                    result,
                    collector
                )
                collect.invokeTyped(state)
            }
        }
    }

    /**
     * A Right result appends the loaded messages and a Left result only ends the loading flag. The
     * Either is returned either way.
     */
    class LoadItemsStep(
        private val result: Either<AppError, List<Message2>>,
        private val collector: FlowCollector<Any?>
    ) {
        suspend fun invokeTyped(
            state: ChatState.DefaultState
        ): Any? =
            result
                .onRightSuspend { AppendItemsStep(state, collector).invokeTyped(it) }
                .onLeftSuspend { ClearItemsStep(collector, state).invokeTyped(it) }
    }

    /**
     * Example: offset 40 and 20 loaded messages give offset 60 with more history expected. Seven
     * loaded messages give offset 47 with no more history, since exactly 20 signals another page.
     */
    class AppendItemsStep(
        private val state: ChatState.DefaultState,
        private val collector: FlowCollector<Any?>
    ) {
        suspend fun invokeTyped(t: List<Message2>) {
            collector.emit(
                state.copy(
                    messages = state.messages.toMutableList().apply {
                            // Inserting at size appends, so older history lands after the existing
                            // entries at the end of the newest-first list.
                            addAll(size, t)
                        },
                    historyState = state.historyState.copy(
                        loadedHistoryOffset =
                            state.historyState.loadedHistoryOffset + t.toMutableList().size,
                        hasMoreHistoryMessages =
                            t.toMutableList().size == 20,
                        isLoadingHistory = false,
                    ),
                    source = ParcelableEvent.TappedEvent.instance,
                ),
            )
        }
    }

    /**
     * On failure the messages and offset stay as they were; only isLoadingHistory is cleared and
     * the source is set to the collapsed event.
     */
    class ClearItemsStep(
        private val collector: FlowCollector<Any?>,
        private val state: ChatState.DefaultState
    ) {
        suspend fun invokeTyped(it: AppError) {
            collector.emit(
                state.copy(
                    historyState = state.historyState.copy(
                            isLoadingHistory = false,
                        ),
                    source = ParcelableEvent.CollapsedEvent.instance,
                ),
            )
        }
    }

    /**
     * The cast is safe only because the upstream filters UserMessageSent. Each event gets a fresh
     * SendMessageFlowLambda.
     */
    private class ResultFlowLambda(private val vm: ChatOverviewViewModel) {
        suspend fun invokeTyped(flowCollector: FlowCollector<Any?>, message: Any?) {
            val event = (message as ChatUiEvent.UserMessageSent)
            flowCollector.emitAll(flow { SendMessageFlowLambda(vm, event).invokeTyped(this@flow) })
        }
    }

    /**
     * Each Back event is mapped to the outcome of a history load on the state read at emission
     * time.
     */
    private class MessageFlow(
        private val upstream: Flow<Any?>,
        private val vm: ChatOverviewViewModel
    ) : Flow<Any?> {
        private class MappingCollector(
            private val downstream: FlowCollector<Any?>,
            private val vm: ChatOverviewViewModel
        ) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                value as ChatUiEvent.Back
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

    /**
     * Reads the state when the inner flow starts and hands it, as a DefaultState, to
     * SendMessageBody.
     */
    private class SendMessageFlowLambda(
        private val vm: ChatOverviewViewModel,
        private val message: ChatUiEvent.UserMessageSent
    ) {
        private class SendMessageBody(
            private val message: ChatUiEvent.UserMessageSent,
            private val flowCollector: FlowCollector<Any?>,
            private val vm: ChatOverviewViewModel
        ) {
            /**
             * The message text comes from the state's inputText, not from the event. Example:
             * [Intro] with no header becomes [Placeholder, User, Header, Intro]; with a header
             * already present only Placeholder and User are prepended.
             */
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
                // The pending state is emitted before the network call, so the message shows at
                // once and the input is cleared.
                flowCollector.emit(pendingState)

                // The optimistic message's own text and sessionId are sent, and the Either result
                // selects the success or the failure branch.
                return vm.chatRepository.fetchSummary(optimisticUserMessage.text, optimisticUserMessage.sessionId)
                    .onRightSuspend { result ->
                        AddPendingMessageLambda(vm, optimisticUserMessage, flowCollector, pendingState)
                            .invokeTyped(result)
                    }.onLeftSuspend { error ->
                        SendFailureLambda(flowCollector, pendingState, optimisticUserMessage).invokeTyped(error)
                    }
            }

            /**
             * On success the pending state is reused, so the placeholder stays and only the prompt
             * suggestions are cleared.
             */
            private class AddPendingMessageLambda(
                private val vm: ChatOverviewViewModel,
                private val userMessage: Message2.UserTextMessage,
                private val collector: FlowCollector<Any?>,
                private val state: ChatState.DefaultState
            ) {
                // The repository's send answers with its own success value; it counts as the update's success.
                suspend fun invokeTyped(res: Any) = invokeTyped(CoroutineUseCase.UpdateSuccess())

                /**
                 * tracker is chatScreenTools, so this records the sent text through its events.
                 */
                suspend fun invokeTyped(res: CoroutineUseCase.UpdateSuccess) {
                    vm.tracker.events().messageSent(userMessage.text)

                    collector.emit(state.copy(suggestions = emptyList()))
                }
            }

            /**
             * Example: [Placeholder, User, Header, Intro] becomes [User(error), Header, Intro].
             * The message is found with indexOf, so it must still be in the pending state's list.
             */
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
                    newMessages[newMessages.indexOf(userMessage)] =
                        userMessage.copy(error = ParcelableEvent.CollapsedEvent.instance)
                    newMessages.remove(Message2.PlaceholderMessage)
                    collector.emit(
                        state.copy(messages = newMessages)
                    )
                }
            }
        }

        /**
         * The state is read when this runs, and the block receives it as a ChatState.DefaultState.
         */
        suspend fun invokeTyped(collector: FlowCollector<Any?>) {
            val capturedState = vm.stateFlow.value
            resolveOrInvoke(
                receiver = capturedState,
            ) {
                SendMessageBody(message, collector, vm).invokeTyped(it)
            }
        }
    }

    /**
     * Chooses between three cases: a first history load, a further page, or preloaded messages
     * when the repository reports no history.
     */
    private class LoadHistoryLambda(private val vm: ChatOverviewViewModel) {
        private class PreloadedMessagesLambda(
            private val vm: ChatOverviewViewModel,
            private val state: ChatState.DefaultState
        ) {
            /**
             * Writes stateFlow.value directly. Preloaded history is marked visible only when at
             * least one preloaded message came back.
             */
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
                // Any preloaded-load error replaces the whole state with the fatal error state.
                vm.stateFlow.value = ChatState.FatalErrorState(ParcelableEvent.FatalEvent)
            }
        }

        /**
         * The returned value is Unit for the two history cases and the repository's Either for the
         * preloaded case.
         */
        suspend fun invokeTyped(capturedState: ChatState.DefaultState): Any? {
            if (vm.historyRepository.isHistoryAvailable()) {
                // The first load marks preloaded history as available but hidden and sets loading,
                // then requests history with true.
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
                    // Loads from the offset recorded before this call; the offset advances only
                    // when the loaded page is appended.
                    vm.historyRepository.loadHistory(
                        vm.sessionId,
                        true,
                        capturedState.historyState.loadedHistoryOffset
                    )
                    return Unit
                }
                // Later loads only set the loading flag and request the next page with false.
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
            // Runs only when no history is available.
            return vm.historyRepository.loadPreloadedMessages(vm.sessionId)
                .onRight { PreloadedMessagesLambda(vm, capturedState).handlePreloaded(it) }
                .onLeft { ErrorHandlerLambda(vm).handleError(it) }
        }
    }

    /**
     * A Right value supplies its own message, and a Left value falls back to TypingIndicator
     * through getOrElse. The result picks which step receives the current state.
     */
    private class StatusFlow(
        private val upstream: Flow<Any?>,
        private val vm: ChatOverviewViewModel
    ) : Flow<Any?> {
        private class StatusCollector(
            private val outerCollector: FlowCollector<Any?>,
            private val vm: ChatOverviewViewModel
        ) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                val typedValue = value as Either<AppError, Message2>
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

    // The names the overview's step classes call it by.
    fun getChatRepository() = chatRepository

    /**
     * Gives the step classes access to the private screen tools.
     */
    fun getChatScreenTools() = chatScreenTools

    /**
     * An alias for sessionDate, read by the history steps.
     */
    private val sessionId: String get() = sessionDate

    /**
     * An alias for chatScreenTools, used by the send path for event tracking.
     */
    private val tracker get() = chatScreenTools

    /**
     * A getter, so each access builds a new filtered view of eventStream. The filter flows capture
     * the one built at construction.
     */
    private val uiEvents: Flow<UiEvent> get() = eventStream.filterIsInstance()

    /**
     * Lets InitFlow push the Back event through the inherited send.
     */
    fun sendEvent(event: Any) = send(event)

    /**
     * Exposes the private answer update to ItemSaveStep. isHelpful is passed on as the following
     * flag.
     */
    fun applyAnswerUpdate(messages: List<Message2>, messageId: String, isHelpful: Boolean) =
        updateSelectedAnswers(messages, messageId, isHelpful)
}
