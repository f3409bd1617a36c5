/*
 * Holds one news segment's display data, with a lazily built default of empty strings and zero
 * duration.
 */
package app.news.ui

data class NewsSegmentUIState(
    val id: String,
    val duration: Long,
    val title: String,
    val imageUrl: String,
    val articleTitle: String,
) {
    companion object {
        val default by lazy { NewsSegmentUIState("", 0, "", "", "") }
    }
}
