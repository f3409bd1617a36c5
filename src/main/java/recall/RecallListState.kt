/*
 * Wraps the recall items; empty() returns one shared empty instance.
 */
package recall

data class RecallListState(val items: List<RecallState>) {
    companion object {
        private val EMPTY = RecallListState(emptyList())
        fun empty() = EMPTY
    }
}
