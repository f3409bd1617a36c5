package app.events4

/**
 * Equality and hashing cover both verticalIndex and id.
 */
data class ImpressionParentInfo(val verticalIndex: Int, val id: String) {
    companion object {
        /** The parent in the recall list container's form: its position and tracking id. */
        operator fun invoke(itemPosition: Int, parentTrackingId: String) = ImpressionParentInfo(itemPosition, parentTrackingId)
    }
}
