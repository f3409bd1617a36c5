package app.messagedocument

/** Who wrote a chat message: the user or the assistant. */
enum class ElbeBexBot {
    HUMAN,
    BOT,
}
