/*
 * Defines the GraphQL union QueueItemUnion over PodcastEpisodeType.type and
 * AudiobookSchema.schema.
 */
package app.model3

import com.apollographql.apollo3.api.UnionType


abstract class QueueItemUnion {
  companion object {
    val queueItemUnion = UnionType("QueueItemUnion", PodcastEpisodeType.type, AudiobookSchema.schema)
  }
}
