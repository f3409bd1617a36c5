package chat.ui

import app.chat2.Message2 as ChatMessage
import app.messagedocument.MessageDocumentContentPayload
import app.messagedocument.ResourceType

/** What the user does with the content the assistant suggested. */
interface ContentCallbacks {
    fun onContentClicked(contentPayload: MessageDocumentContentPayload)

    fun onFollowClicked(resourceType: ResourceType, resourceId: String, follow: Boolean)

    fun onShowMoreClicked(elbeBex: ChatMessage.BotContentSuggestions)
}
