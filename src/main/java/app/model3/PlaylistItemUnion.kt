/*
 * Defines the GraphQL union PlaylistItemUnion over PodcastSchemaType.type, AudiobookSchema.schema,
 * PodcastEpisodeType.type and PlaylistCategoryItem's type.
 */
package app.model3

import com.apollographql.apollo3.api.UnionType


abstract class PlaylistItemUnion {
  companion object {
    val playlistItemUnion = UnionType("PlaylistItemUnion", PodcastSchemaType.type, AudiobookSchema.schema, PodcastEpisodeType.type, PlaylistCategoryItem.playlistCategoryItem)
  }
}
