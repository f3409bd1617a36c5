package app.content

import app.switches.KeyValueItem

interface ListContent : ContentItem {
    val items: List<KeyValueItem>

    /** Called with the tapped row's key and value. */
    fun bind(action: CopyAction)
}
