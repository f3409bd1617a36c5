/*
 * Holds a GraphQL object type descriptor for Promotion, built from its name.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType


abstract class Promotion {
  companion object {
    val promotion = ObjectType.Builder("Promotion")
        .build()
  }
}
