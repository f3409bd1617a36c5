/*
 * Exposes an Apollo object-type descriptor named FavouritePodcast that declares no fields.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType

abstract class FavouritePodcast {
  companion object {
    val schema: ObjectType = ObjectType.Builder("FavouritePodcast")
        .build()
  }
}
