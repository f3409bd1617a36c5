package app.chat2

/** Whether the user's message went out: a failed send marks the message with CollapsedEvent. */
enum class MessageStatus { Sent, Failed }
