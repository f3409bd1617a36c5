/*
 * Holds a GraphQL object type descriptor for PodcastUserStats, built from its name.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType


abstract class PodcastUserStats {
  companion object {
    val podcastUserStats = ObjectType.Builder("PodcastUserStats")
        .build()
  }
}
