package app.model3

import graphql.ObjectType

@Suppress("UNUSED_PARAMETER", "unused")
abstract class PodcastEpisodeUserProgressSchema {
  companion object {
    /**
     * The builder's name string is the GraphQL type this schema represents.
     */
    val schema: ObjectType = ObjectType.ObjectTypeBuilder("PodcastEpisodeUserProgress")
      .build()
  }
}
