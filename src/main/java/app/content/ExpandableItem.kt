package app.content

interface ExpandableItem : ContentItem {
    /**
     * The selected index into children; nothing here keeps it inside the list's range.
     */
    var count: Int

    val children: List<String>

    /** Called with the index that the user picked. */
    fun bind(action: IndexedItem)
}
