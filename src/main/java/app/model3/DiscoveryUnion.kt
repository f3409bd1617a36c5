package app.model3

abstract class DiscoveryUnion {
  companion object {
    /**
     * Reads the nine member schemas during initialisation, so each companion must initialise
     * first.
     */
    val schema: f9.s0_2 = f9.s0_2("DiscoveryUnion", FeaturedCollection.schema,
        PlaylistGroup.schema, UnifiedPlaylist.schema, CategoryPromotionType.schema,
        VideoTrailerPlaylistSchema.schema, NewsPodcastSchema.schema,
        PlaylistTopicGroup.schema, PlaylistTopicQueueType.schema, EpisodePromotion.schema)
  }
}
