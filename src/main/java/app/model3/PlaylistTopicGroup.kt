/*
 * Holds a GraphQL object type descriptor for PlaylistTopicGroup, built from its name.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType


abstract class PlaylistTopicGroup {
  companion object {
    val playlistTopicGroup = ObjectType.Builder("PlaylistTopicGroup")
        .build()
  }
}
