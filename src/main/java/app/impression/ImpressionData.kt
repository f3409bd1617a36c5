/*
 * Holds one measured impression's duration, source and tracking metadata, with id defaulting to
 * -1.
 */
package app.impression

import app.events4.ImpressionTrackingMetadata
import app.impression2.ImpressionSource

data class ImpressionData(
    val duration: Long,
    val source: ImpressionSource,
   val trackingMetadata: ImpressionTrackingMetadata,
    val id: Int = -1
) {
    companion object
}
