package app.chat

import app.chat2.ChatItem
import app.chat2.ChatState
import app.chat2.ChatUiEvent
import app.chat2.HistoryState
import app.chat2.Message2
import app.context.ResourceStringProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import outcome.AppError
import outcome.Either

// The chat overview's (ChatOverviewViewModel's) calls under the names it uses; each hands on to the
// member written under the other name.

internal fun ResourceStringProvider.getString(id: Int) = resolveString(id)

/** Runs [block] on the state when it is the default (chat) state; a fatal state stays as it is. */
inline fun ChatState.updateDefaultState(block: (ChatState.DefaultState) -> ChatState): ChatState =
    if (this is ChatState.DefaultState) block(this) else this

val ChatState.DefaultState.inputText: String get() = userInput

fun ChatState.DefaultState.copy(messages: List<Message2> = this.messages, inputText: String): ChatState.DefaultState =
    copy(messages = messages, userInput = inputText)

/** The chat's status (typing or the last answer) shows in the messages; the history keeps its own state. */
fun HistoryState.copy(@Suppress("UNUSED_PARAMETER") status: Any?): HistoryState = this

/** A full page (20 messages, as the history step counts) means older messages may follow. */
internal val Any?.canHasMore: Boolean
    get() = ((this as? Either.Right<*>)?.value as? List<*>)?.size == HISTORY_PAGE

private const val HISTORY_PAGE = 20

// The router's handlers under the overview's names: a show or an episode opens its channel screen,
// the history opens the results overview, back closes the chat.
internal fun ChatEventsHandler.openShow(flow: Flow<ChatUiEvent.ShowClicked>) =
    handleOpenEvents(flow.map { ChatUiEvent.OpenChannelScreen(it.contentPayload) })

internal fun ChatEventsHandler.openEpisode(flow: Flow<ChatUiEvent.EpisodeClicked>) =
    handleOpenEvents(flow.map { ChatUiEvent.OpenChannelScreen(it.contentPayload) })

internal fun ChatEventsHandler.openHistory(flow: Flow<ChatUiEvent.HistoryClicked>) =
    handleDebouncedEvents(flow.map { ChatUiEvent.OpenChatResultsOverview(it.contentSuggestions) })

internal fun ChatEventsHandler.goBack(flow: Flow<ChatUiEvent.BackClicked>) =
    handleCloseEvents(flow.map { ChatUiEvent.Initialized.instance })

fun TaskRunner.flowFor(vararg sources: SourceType) = load(*sources)

/** Sends the user's text with the session's date (SyncController.fetchSummary). */
suspend fun SyncController.send(text: String, sessionDate: String): Any? = fetchSummary(text, sessionDate)

suspend fun PlaybackController.specificShowSearch(query: String): Any? = fetchDetails(query)

/** Publishes the cached history again (a refresh). */
suspend fun PlaybackController.fetchRecommendations(): Any? = fetchItems("", true, 0)

/** Fetches the session's next page of history, after the messages [history] has loaded, and gives the history state it leaves. */
@Suppress("UNCHECKED_CAST")
suspend fun PlaybackController.loadMore(sessionId: String, history: HistoryState): HistoryState {
    fetchItems(sessionId, false, history.loadedHistoryOffset)
    val page = ((state.first() as? Either<AppError, List<Message2>>) as? Either.Right)?.value.orEmpty()
    return history.copy(loadedHistoryOffset = history.loadedHistoryOffset + page.size, hasMoreHistoryMessages = page.size == HISTORY_PAGE, isLoadingHistory = false)
}

fun PlaybackController.isHistoryAvailable() = isReady

suspend fun PlaybackController.loadHistory(sessionId: String, refresh: Boolean, offset: Int): Any? = fetchItems(sessionId, refresh, offset)

@Suppress("UNCHECKED_CAST")
suspend fun PlaybackController.loadPreloadedMessages(sessionId: String) = fetchDetails(sessionId) as Either<AppError, List<Message2>>

// The chat tracker (the screen tools' events publisher) under the names the overview calls.
fun ChatScreenTools.actions() = eventsPublisher

fun ChatScreenTools.events() = eventsPublisher

fun ChatScreenTools.getListener() = eventsPublisher

fun SessionListener.onPromptClicked(prompt: String) = setToken(prompt)

fun SessionListener.messageSent(text: String) = onTokenRemoved(text)

fun SessionListener.onMessageSent(text: String) = onTokenRemoved(text)

/** The list's items carry no message of their own, so adding one reports nothing. */
fun SessionListener.onItemAdded(@Suppress("UNUSED_PARAMETER") item: ChatItem) = Unit

/** Runs [function] on the value when it is the default chat state (SuspendInvoker). */
suspend fun resolveOrInvoke(receiver: Any?, function: suspend (ChatState.DefaultState) -> Any?): Any? =
    SuspendInvoker.resolveOrInvoke(receiver, function)

fun HistoryState.copy(canLoadMore: Boolean): HistoryState = copy(hasMoreHistoryMessages = canLoadMore)

/** The user's message with its send status (the message's event). */
fun Message2.UserTextMessage.copy(status: app.chat2.ParcelableEvent): Message2.UserTextMessage = copy(error = status)

fun ChatState.DefaultState.copy(
    messages: List<Message2> = this.messages,
    historyState: HistoryState = this.historyState,
    source: app.chat2.ParcelableEvent,
): ChatState.DefaultState = copy(messages = messages, historyState = historyState, error = source)

/** The chat's status as the chat overview reads it (SyncController.getStatus). */
val SyncController.status: Flow<Either<AppError, Any>> get() = getStatus()
