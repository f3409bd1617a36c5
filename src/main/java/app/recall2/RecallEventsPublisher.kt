package app.recall2

/**
 * Analytics of the recall cards' navigation: channel and news pages, the episode modal and the
 * "see more" entry.
 */
interface RecallEventsPublisher {
    fun publishOpenChannel(podcastId: String, itemType: String)

    fun publishSeeMoreClicked()

    fun publishNewsSegmentOpen(itemId: String, itemType: String)

    fun publishEpisodeModalOpen(itemId: String, type: String, isPremium: Boolean, streamMediaType: String)

    /** The list was asked for all its items ("see more"). */
    fun reset() = publishSeeMoreClicked()
}
