/*
 * Holds a GraphQL object type descriptor for FeaturedCollection, built from its name.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType


abstract class FeaturedCollection {
  companion object {
    val featuredCollection = ObjectType.Builder("FeaturedCollection")
        .build()
  }
}
