package app.session

@JvmInline
value class Link(private val value: String) {
    companion object {
        /**
         * Shared link that wraps an empty string. The wrapped value stays private.
         */
        val EMPTY = Link("")
    }
}
