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
import logging.Logger
import java.util.Date

class ChatOverviewViewModel(
    private val chatRepository: SyncController,
    private val historyRepository: PlaybackController,
    private val chatScreenTools: ChatScreenTools,
    router: SessionHandle,
) : StateInteractor<ChatState>(ChatState.empty),
    AppEventSink {

    private val navigator = ChatEventsHandler(router)
    /**
     * Computed once per view model, so every send from this instance passes the same session date.
     */
    private val sessionDate: String = Date().toIsoString()

    init {
        state.value = initialState()
    }

    private fun initialState(): ChatState {
        // The introduction messages keep this order, from 3 down to 1. Each gets an empty
        // sessionId and its own creation time.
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
     * Runs on every subscription: the chat repository is started and history reset before any job
     * is added.
     */
    override fun StateInteractor.EventSubscription.onSubscribe() {
        chatRepository.start()
        historyRepository.reset()

        addJob {
            chatFlow()
        }
        addJob {
            searchFlow()
        }
        addJob {
            overviewFlow()
        }
        // Click-driven events (navigation, recommendation, send) go through debounce(250L). Input,
        // search, history, prompt and similar-show events do not.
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
    }

    private fun chatFlow() =
        chatRepository.status.map { status ->
            state.value.updateDefaultState {
                it.copy(historyState = it.historyState.copy(status = status))
            }
        }

    private fun inputFlow(flow: Flow<ChatUiEvent.InputChanged>) =
        flow.map { event ->
            state.value.updateDefaultState {
                it.copy(userInput = event.text)
            }
        }

    /**
     * The search runs for its side effect and the current state is re-emitted unchanged.
     */
    private fun withSpecificShowFlow(flow: Flow<ChatUiEvent.SpecificShowSearch>) =
        flow.map { event ->
            historyRepository.specificShowSearch(query = event.query)
            state.value
        }.collectInOrder()

    private fun withSimilarShowsFlow(flow: Flow<ChatUiEvent.SimilarShowClicked>) =
        flow.map { event ->
            state.value.updateDefaultState {
                it.copy(userInput = event.showName)
            }
        }

    private fun withRecommendationFlow(flow: Flow<ChatUiEvent.RecommendationRequested>) =
        flow.map {
            historyRepository.fetchRecommendations()
            state.value
        }.collectInOrder()

    /**
     * transformLatest cancels a loadMore still running when a newer HistoryRequested arrives, so
     * only the latest request's result is emitted.
     */
    private fun withHistoryFlow(flow: Flow<ChatUiEvent.HistoryRequested>) =
        flow.transformLatest {
            emit(
                state.value.updateDefaultState {
                    it.copy(historyState = historyRepository.loadMore())
                }
            )
        }

    private fun withPromptSuggestions(flow: Flow<ChatUiEvent.PromptSuggestionClicked>) =
        flow.transformLatest { event ->
            emit(
                state.value.updateDefaultState {
                    it.copy(userInput = event.prompt)
                }
            )
        }

    private fun sendFlow(flow: Flow<ChatUiEvent.SendClicked>) =
        flow.map { event ->
            state.value.updateDefaultState {
                // Sends with the shared sessionDate, then clears the input field.
                chatRepository.send(event.text, sessionDate)
                it.copy(userInput = "")
            }
        }

    /**
     * Only canHasMore is copied from the history state, into canLoadMore. A newer history value
     * cancels an unfinished emit.
     */
    private fun searchFlow() =
        historyRepository.state.transformLatest { history ->
            emit(
                state.value.updateDefaultState {
                    it.copy(historyState = it.historyState.copy(canLoadMore = history.canHasMore))
                }
            )
        }

    private fun overviewFlow() = chatScreenTools.dataChangesEmitter.flowFor(SourceType.OVERVIEW_SCREEN)
        .map { event ->
            state.value.updateDefaultState {
                // Only FollowChanged events change the messages. Every other event re-emits the
                // same state.
                if (event is DataChangeEvent.FollowChanged) {
                    it.copy(messages = updateSelectedAnswers(it.messages, event.id, event.isFollowing))
                } else {
                    it
                }
            }
        }

    /**
     * Emits a copy of the current state so the collector still receives a value, then logs the
     * throwable.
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
     * Returns a new list and leaves the input unchanged. Each BotContentSuggestions message
     * holding an entry with resourceId == id is replaced by a copy in which only those entries get
     * the new following flag. Other messages keep their positions, and an empty list gives an
     * empty list.
     */
    private fun updateSelectedAnswers(
        messages: List<Message2>, id: String, following: Boolean
    ) = messages.toMutableList().let { mutableMessages ->
        mutableMessages.filterIsInstance<Message2.BotContentSuggestions>()
            .filter { it.payload.any { it.resourceId == id } }.forEach {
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
         * Log lines are tagged with the AppEventSink class name.
         */
        private val logTag = AppEventSink::class.java.name
    }
}
