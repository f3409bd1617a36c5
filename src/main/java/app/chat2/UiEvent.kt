package app.chat2

/** The chat screen's events as the chat overview's event filters name them. */
sealed interface UiEvent {
    data class PromptClicked(val value: String) : UiEvent
    data class UserInputChanged(val value: String) : UiEvent
    data class UserMessageSent(val sessionId: String) : UiEvent
    data class UserMessageRetrySend(val message: Message2.UserTextMessage) : UiEvent
    data object Closed : UiEvent
    data object Back : UiEvent
}
