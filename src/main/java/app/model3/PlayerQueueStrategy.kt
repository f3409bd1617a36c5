/*
 * Holds a GraphQL object type descriptor for PlayerQueueStrategy, built from its name.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType


abstract class PlayerQueueStrategy {
  companion object {
    val playerQueueStrategy = ObjectType.Builder("PlayerQueueStrategy")
        .build()
  }
}
