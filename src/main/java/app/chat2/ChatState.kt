package app.chat2

/**
 * Represents the various states of the chat interface
 * @property error Event to handle when an error occurs
 */
@Suppress("ktlint:standard:property-naming")
sealed class ChatState {

    protected open val defaultError = ParcelableEvent.TappedEvent.instance

    /**
     * Every state carries an event. Default falls back to the same TappedEvent instance that
     * defaultError holds.
     */
    abstract val error: ParcelableEvent

    /**
     * Default state of the chat, contains messages and user input
     * @property messages List of messages in the conversation
     * @property historyState Current state of the chat history
     * @property suggestions List of suggested responses
     * @property userInput Current text in the input field
     */
    data class DefaultState(
        val messages: List<Message2>,
        val historyState: HistoryState,
        val suggestions: List<Any?>,
        val userInput: String,
        override val error: ParcelableEvent = ParcelableEvent.TappedEvent.instance,
    ) : ChatState()

    /**
     * Error state when a fatal error occurs
     */
    data class FatalErrorState(
        override val error: ParcelableEvent,
    ) : ChatState()

    companion object {

        /**
         * One shared starting state with no messages, empty history, no suggestions, blank input
         * and the default event.
         */
        val empty = DefaultState(emptyList(), HistoryState.empty, emptyList(), "")
    }
}
