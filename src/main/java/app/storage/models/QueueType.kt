package app.storage.models

/**
 * The stored queue a player item row belongs to; the value is kept in the row's type column.
 */
enum class QueueType(val value: String) {
    PRIMARY_QUEUE("primaryQueue"),
    SECONDARY_QUEUE("secondaryQueue"),
}
