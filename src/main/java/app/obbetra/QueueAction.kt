package app.obbetra

enum class QueueAction(val value: String) {
    REMOVE("remove"), // видалити
    ADD_TO_START("addToStart"), // додати в початок
    ADD_TO_END("addToEnd"); // додати в кінець
    companion object {
        fun fromValue(value: String): QueueAction? {
            // Returns null for any string without an exact, case-sensitive match.
            return QueueAction.entries.firstOrNull { it.value == value }
        }
    }
}
