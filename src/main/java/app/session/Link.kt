package app.session

@JvmInline
value class Link(private val value: String) {
    /** The wrapped cursor, as the comment queries send it. */
    val raw: String
        get() = value

    companion object {
        /**
         * Shared link that wraps an empty string. The wrapped value stays private.
         */
        val EMPTY = Link("")

        val emptyLink: Link
            get() = EMPTY
    }
}
