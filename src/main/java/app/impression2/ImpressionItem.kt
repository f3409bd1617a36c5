/*
 * Sealed model of tracked items: VisibleItem stores when visibility began, Impression stores when
 * it ended, and both carry source, configuration, key and tracking metadata.
 */
package app.impression2

import app.events4.ImpressionTrackingMetadata

sealed class ImpressionItem {
    abstract val source: ImpressionSource
    abstract val trackingMetadata: ImpressionTrackingMetadata

    data class VisibleItem(
        override val source: ImpressionSource,
        val configuration: ImpressionConfiguration,
        val key: Any,
        override val trackingMetadata: ImpressionTrackingMetadata,
        val startTime: Long,
    ) : ImpressionItem()

    data class Impression(
        override val source: ImpressionSource,
        val configuration: ImpressionConfiguration,
        val key: Any,
        override val trackingMetadata: ImpressionTrackingMetadata,
        val endTime: Long,
    ) : ImpressionItem()

    private val defaultConfiguration: ImpressionConfiguration = ImpressionConfiguration.Default
}
