/*
 * Holds a card's context type, text and supporting resource, with a shared blank default.
 */
package homefeed

data class HomeFeedCardHeader(
    val contextType: ContextType,
    val text: String,
    val supportingTextResource: HomeFeedContextResource,
) {
    companion object {
        val empty = HomeFeedCardHeader(
            contextType = ContextType.CURATED,
            text = "",
            supportingTextResource = HomeFeedContextResource.empty,
        )
    }
}

/**
 * Returns the one shared instance on each call.
 */
fun HomeFeedCardHeader.Companion.emptyHeader(): HomeFeedCardHeader{
    return HomeFeedCardHeader.empty
}
