package app.model3

import graphql.ObjectType

@Suppress("UNUSED_PARAMETER", "unused")
abstract class PodcastEpisodeRatingScoreSchema {
  companion object {
    /**
     * Schema identity is the builder's name string, independent of the class.
     */
    val schema: ObjectType = ObjectType.ObjectTypeBuilder("PodcastEpisodeRatingScore")
      .build()
  }
}
