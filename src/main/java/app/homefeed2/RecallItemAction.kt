package app.homefeed2

/** What the recall section tells the React Native home about its list. */
sealed class RecallItemAction {
    /** The card of item [id] left the list (dismissed). */
    data class RemoveItem(val id: String) : RecallItemAction()
}
