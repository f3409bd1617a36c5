/*
 * Holds a GraphQL object type descriptor for UserAudiobookContentConsumption, built from its name
 * only.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType


abstract class UserAudiobookContentConsumption {
  companion object {
    val userAudiobookContentConsumption = ObjectType.Builder("UserAudiobookContentConsumption")
        .build()
  }
}
