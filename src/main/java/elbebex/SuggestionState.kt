/*
 * Content-suggestion state is either a Default holding a bot suggestions message or an Error
 * holding the thrown cause.
 */
package elbebex

import app.chat2.Message2
import app.messagedocument.ElbeBexBot
import app.messagedocument.MessageDocumentContentPayload
import app.messagedocument.MessageDocumentType
import app.messagedocument.ResourceType
import java.util.UUID

sealed class SuggestionState {
    data class Default(val elbeBex: Message2.BotContentSuggestions) : SuggestionState()
    data class Error(val error: Throwable) : SuggestionState()
    companion object {
        /**
         * Built once when the companion initialises, so its random id stays fixed afterwards. Its
         * payload holds one blank PODCAST entry with both flags false, not an empty list.
         */
        val defaultState = Default(
                Message2.BotContentSuggestions(
                    id = UUID.randomUUID().toString(),
                    sessionId = "",
                    createdAt = "",
                    supportingText = null,
                    payload = listOf(MessageDocumentContentPayload("", ResourceType.PODCAST,"","","",false,false)),
                    payloadType = MessageDocumentType.CONTENT,
                    source = ElbeBexBot.BOT
                )
            )
    }
}
