/*
 * Pairs an id with start and end indices; the shared empty state's blank id and -1 indices fail
 * isValid.
 */
package app.theme

data class DragAndDropState(val id: String, val startIndex: Int, val endIndex: Int) {
    fun isValid(): Boolean {
        return id.isNotBlank() && startIndex != -1 && endIndex != -1
    }

    companion object {
        private val emptyStateLazy = lazy { DragAndDropState("", -1, -1) }
        val emptyState: DragAndDropState get() = emptyStateLazy.value
    }
}
