package contentcards.ui

/** Where a content-card list is scrolled to: the first visible card and its scroll offset. */
data class ScrollPosition(val index: Int, val offset: Int) {
    companion object {
        /** No scroll yet: the first card at its start. */
        fun none() = ScrollPosition(index = 0, offset = 0)

        fun initial() = none()
    }
}
