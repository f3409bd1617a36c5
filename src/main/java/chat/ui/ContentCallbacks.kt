package chat.ui

import app.chat2.Message2 as ChatMessage
import app.messagedocument.MessageDocumentContentPayload
import app.messagedocument.ResourceType

/**
 * What the user does with the content the assistant suggested. ChatViewModel implements the first
 * three (they ignore the event unless overridden); the message composables call the last three,
 * which hand on to them.
 */
interface ContentCallbacks {
    fun onSuggestionSelected(elbeBex: ChatMessage.BotContentSuggestions) {}

    fun onContentPayload(contentPayload: MessageDocumentContentPayload) {}

    fun onResourceSelected(resourceType: ResourceType, resourceId: String, follow: Boolean) {}

    fun onContentClicked(contentPayload: MessageDocumentContentPayload) = onContentPayload(contentPayload)

    fun onFollowClicked(resourceType: ResourceType, resourceId: String, follow: Boolean) =
        onResourceSelected(resourceType, resourceId, follow)

    fun onShowMoreClicked(elbeBex: ChatMessage.BotContentSuggestions) = onSuggestionSelected(elbeBex)
}
