/*
 * Holds the paging state of a chat history view: whether preloaded history exists and is shown,
 * the offset loaded so far, and whether more can load or loading runs.
 */
package app.chat2

data class HistoryState(
    val preloadedHistoryVisible: Boolean = false,
    val preloadedHistoryAvailable: Boolean = false,
    val loadedHistoryOffset: Int = 0,
    val hasMoreHistoryMessages: Boolean,
    val isLoadingHistory: Boolean,
) {
    companion object {
        /**
         * Starting state: every flag false and offset 0.
         */
        val empty =
            HistoryState(
                preloadedHistoryVisible = false,
                preloadedHistoryAvailable = false,
                loadedHistoryOffset = 0,
                hasMoreHistoryMessages = false,
                isLoadingHistory = false,
            )
    }
}
