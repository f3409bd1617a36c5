/*
 * Exposes, through its companion, an Apollo ObjectType for the PodcastEpisodeUserProgress GraphQL
 * type.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType

@Suppress("UNUSED_PARAMETER", "unused")
abstract class PodcastEpisodeUserProgressSchema {
  companion object {
    val schema: ObjectType = ObjectType.Builder("PodcastEpisodeUserProgress")
      .build()
  }
}
