package app.chat2

/** The chat overview's list state: its items and whether the assistant is busy. */
object BaseContract {
    data class State(val items: List<ChatItem>, val status: ChatStatus)

    fun empty() = State(emptyList(), ChatStatus.Idle)
}

/** An entry of the chat overview's list; the placeholder stands where the next answer comes. */
sealed interface ChatItem {
    data object Placeholder : ChatItem
}

enum class ChatStatus { Idle }
