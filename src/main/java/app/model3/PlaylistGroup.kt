/*
 * Holds a GraphQL object type descriptor for PlaylistGroup, built from its name.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType


abstract class PlaylistGroup {
  companion object {
    val playlistGroup = ObjectType.Builder("PlaylistGroup")
        .build()
  }
}
