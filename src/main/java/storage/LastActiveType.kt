package storage

/**
 * The stored row that holds the last item the player had; the value is kept in the row's type
 * column, beside the queue types.
 */
enum class LastActiveType(val value: String) {
    PLAYER("player"),
}
