/*
 * Defines the events the chat screen can report, as one sealed hierarchy. Events without data are
 * single shared instances behind private constructors or data objects. The rest are data classes
 * carrying the text, session id, message or content payload involved. Because the class is sealed,
 * a `when` over ChatUiEvent can cover every case without an else branch.
 */
package app.chat2

import app.messagedocument.MessageDocumentContentPayload
import app.messagedocument.ResourceType

sealed class ChatUiEvent {
    /**
     * The private constructor leaves Opened.instance as the only Opened. The class does not
     * override equals, so it compares by identity, and both `== Opened.instance` and `is Opened`
     * match it. Initialized, Closed and Back follow the same pattern.
     */
    class Opened private constructor() : ChatUiEvent() {
        companion object {
            @JvmField
            val instance = Opened()
        }
    }

    class Initialized private constructor() : ChatUiEvent() {
        companion object {
            @JvmField
            val instance = Initialized()
        }
    }

    data class PromptClicked(val value: String) : ChatUiEvent()

    class Closed private constructor() : ChatUiEvent() {
        companion object {
            @JvmField
            val instance = Closed()
        }
    }

    data class UserInputChanged(val value: String) : ChatUiEvent()
    /**
     * Carries only the session id; the typed text is not part of this event.
     */
    data class UserMessageSent(val sessionId: String) : ChatUiEvent()

    class Back private constructor() : ChatUiEvent() {
        companion object {
            @JvmField
            val instance = Back()
        }
    }

    /**
     * Holds the whole Message2.UserTextMessage to send again, not just its text.
     */
    data class UserMessageRetrySend(val message: Message2.UserTextMessage) : ChatUiEvent()

    /**
     * Data-class equality compares all three fields, so the same resource with a different
     * isFollowed is a different event.
     */
    data class FollowButtonClicked(
        val resourceType: ResourceType,
        val resourceId: String,
        val isFollowed: Boolean
    ) : ChatUiEvent()

    data class OpenChannelScreen(val contentPayload: MessageDocumentContentPayload) : ChatUiEvent()
    data class OpenChatResultsOverview(val contentSuggestions: Message2.BotContentSuggestions) : ChatUiEvent()

    // The events as the chat overview's subscription (ChatOverviewViewModel.onSubscribe) and its
    // filters name them.
    data class ShowClicked(val contentPayload: MessageDocumentContentPayload) : ChatUiEvent()
    data class EpisodeClicked(val contentPayload: MessageDocumentContentPayload) : ChatUiEvent()
    data class ItemClicked(val contentPayload: MessageDocumentContentPayload) : ChatUiEvent()
    data class HistoryClicked(val contentSuggestions: Message2.BotContentSuggestions) : ChatUiEvent()
    data class InputChanged(val text: String) : ChatUiEvent()
    data class SendClicked(val text: String) : ChatUiEvent()
    data class SpecificShowSearch(val query: String) : ChatUiEvent()
    data class SimilarShowClicked(val showName: String) : ChatUiEvent()
    data class PromptSuggestionClicked(val prompt: String) : ChatUiEvent()
    /**
     * Data objects get generated equals, hashCode and toString and need no instance field, unlike
     * the private-constructor classes above.
     */
    data object HistoryRequested : ChatUiEvent()
    data object BackClicked : ChatUiEvent()
    data object RecommendationRequested : ChatUiEvent()

}
