/*
 * Holds a GraphQL object type descriptor for UnifiedPlaylist, built from its name.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType


abstract class UnifiedPlaylist {
  companion object {
    val unifiedPlaylist = ObjectType.Builder("UnifiedPlaylist")
        .build()
  }
}
