/*
 * Holds a GraphQL object type descriptor for PlaylistCategoryItem, built from its name.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType


abstract class PlaylistCategoryItem {
  companion object {
    val playlistCategoryItem = ObjectType.Builder("PlaylistCategoryItem")
        .build()
  }
}
