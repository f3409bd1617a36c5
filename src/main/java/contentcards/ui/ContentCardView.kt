/*
 * Contract for displaying a content card; scroll handling does nothing unless an implementation
 * overrides it.
 */
package contentcards.ui

interface ContentCardView {
    fun showTitle(text: String)
    fun showSubtitle(text: String)
    fun setItems(items: List<String>)
    fun onScrollPositionChanged(scrollPosition: ScrollPosition) {}
}
