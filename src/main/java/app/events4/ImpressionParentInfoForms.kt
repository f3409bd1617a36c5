package app.events4

/** The parent of tracked rows in the recall list container's form: its position and tracking id. */
fun ImpressionParentInfo(itemPosition: Int, parentTrackingId: CharSequence) =
    ImpressionParentInfo(verticalIndex = itemPosition, id = parentTrackingId.toString())
