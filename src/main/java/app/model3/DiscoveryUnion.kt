/*
 * Declares the DiscoveryUnion GraphQL union descriptor. Its possible types are the nine member
 * descriptors passed after its name, and EpisodePromotion.schema is one of them.
 */
package app.model3

import com.apollographql.apollo3.api.UnionType

abstract class DiscoveryUnion {
  companion object {
    val schema: UnionType = UnionType("DiscoveryUnion", FeaturedCollection.featuredCollection,
        PlaylistGroup.playlistGroup, UnifiedPlaylist.unifiedPlaylist, CategoryPromotionType.type,
        VideoTrailerPlaylistSchema.schema, NewsPodcastSchema.schema,
        PlaylistTopicGroup.playlistTopicGroup, PlaylistTopicQueueType.type, EpisodePromotion.schema)
  }
}
