package app.chat.content

import app.messagedocument.MessageDocumentContentPayload

/** One content result of the assistant's suggestions (a podcast or an audiobook). */
typealias ContentItem = MessageDocumentContentPayload
