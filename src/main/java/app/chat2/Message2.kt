package app.chat2

import android.os.Parcelable
import app.bridge.toIsoString
import app.messagedocument.ElbeBexBot
import app.messagedocument.MessageDocumentContentPayload
import app.messagedocument.MessageDocumentTextPayload
import app.messagedocument.MessageDocumentType
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID

/**
 * Core data model representing different types of messages in the chat system.
 *
 * This sealed class hierarchy defines all possible message types that can appear in the conversation,
 * including user messages, bot responses, and system messages like typing indicators.
 */
sealed class Message2 {

    /**
     * Each singleton message below keeps this id for its whole lifetime, so every use of the same
     * object shares one id. The data classes override it, but this initializer still runs for
     * them.
     */
    open val id: String = UUID.randomUUID().toString().lowercase()
    /**
     * Taken from the clock when the instance is built, so for a singleton message this is the time
     * of first access. The data classes supply their own session id instead.
     */
    open val sessionId: String = Date().toIsoString()
    /**
     * The singleton messages carry no timestamp. Only the data classes set a real creation time,
     * and only UserTextMessage defaults it to the current time.
     */
    open val createdAt: String = ""
    /**
     * Same default event as every data class below, so a message with no error set holds the
     * shared TappedEvent instance.
     */
    open val error: ParcelableEvent = ParcelableEvent.TappedEvent.instance

    /**
     * Represents a message sent by the user to the chatbot.
     * 
     * @property text The message content entered by the user
     * @property id Unique identifier for the message, auto-generated UUID by default
     * @property sessionId Identifier of the chat session
     * @property createdAt ISO string timestamp of when the message was created, defaults to current time
     * @property source Origin of the message, defaults to HUMAN
     * @property error Error/event state, defaults to TappedEvent
     */
    data class UserTextMessage(
        override val id: String = UUID.randomUUID().toString().lowercase(),
        override val sessionId: String,
        override val createdAt: String = Date().toIsoString(),
        override val error: ParcelableEvent = ParcelableEvent.TappedEvent.instance,
        val text: String,
        private val source: ElbeBexBot = ElbeBexBot.HUMAN
    ) : Message2()

    /**
     * Represents a text-based bot response message.
     * 
     * @property payload The main content payload containing text and other fields
     * @property id Unique identifier for the message, auto-generated UUID by default
     * @property sessionId Identifier of the chat session
     * @property createdAt Timestamp of when the message was created
     * @property source Origin of the message
     * @property payloadType Type of the message payload
     * @property error Error/event state, defaults to TappedEvent
     */
    data class BotTextMessage(
        override val id: String = UUID.randomUUID().toString().lowercase(),
        override val sessionId: String,
        override val createdAt: String,
        override val error: ParcelableEvent = ParcelableEvent.TappedEvent.instance,
        private val source: ElbeBexBot,
        val payload: MessageDocumentTextPayload,
        private val payloadType: MessageDocumentType,
    ) : Message2()

    /**
     * Represents a message containing content suggestions from the bot,
     * such as podcasts or audiobooks.
     * 
     * @property supportingText Optional text that accompanies the content suggestions
     * @property payload List of content payloads being suggested
     * @property id Unique identifier for the message, auto-generated UUID by default
     * @property sessionId Identifier of the chat session
     * @property createdAt Timestamp of when the message was created
     * @property source Origin of the message
     * @property payloadType Type of the message payload containing the suggestions
     * @property error Error/event state, defaults to TappedEvent
     */
    @Parcelize
    data class BotContentSuggestions(
        override val id: String = UUID.randomUUID().toString().lowercase(),
        override val sessionId: String,
        override val createdAt: String,
        override val error: ParcelableEvent = ParcelableEvent.TappedEvent.instance,
        val supportingText: String?,
        val payload: List<MessageDocumentContentPayload>,
        private val payloadType: MessageDocumentType,
        private val source: ElbeBexBot,
    ) : Message2(), Parcelable

    /**
     * Represents an indicator that the bot is currently processing or generating a response.
     */
    object TypingIndicator : Message2()

    /**
     * Represents an empty placeholder message.
     */
    object PlaceholderMessage : Message2()

    /**
     * Represents a loading state message shown while content is being prepared.
     */
    object LoadingMessage : Message2()

    /**
     * Represents the welcome message shown at the start of a new conversation.
     */
    object WelcomeMessage : Message2()

    companion object {
        /** The message that opens a conversation. */
        val ConversationHeader: Message2 get() = WelcomeMessage

        /** The assistant's content suggestions as the message previews build them (text and items). */
        fun ContentSuggestions(
            id: String,
            sessionId: String,
            createdAt: String,
            text: String?,
            items: List<MessageDocumentContentPayload>,
            messageType: MessageDocumentType,
            source: ElbeBexBot,
        ) = BotContentSuggestions(id, sessionId, createdAt, supportingText = text, payload = items, payloadType = messageType, source = source)
    }
}
