package app.discover

/**
 * The native Discover screen's feature flags, read by DiscoverFragment on each view creation and
 * handed to the screen.
 */
data class BillingEventsPublisher(
    val isRecallV2CardLayoutEnabled: Boolean,
    val isRecallEmptyStateCollapseEnabled: Boolean,
    val isStickerEnabled: Boolean,
)
