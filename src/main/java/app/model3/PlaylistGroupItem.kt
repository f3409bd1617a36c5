/*
 * Holds a GraphQL object type descriptor for PlaylistGroupItem, built from its name.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType


abstract class PlaylistGroupItem {
  companion object {
    val playlistGroupItem = ObjectType.Builder("PlaylistGroupItem")
        .build()
  }
}
