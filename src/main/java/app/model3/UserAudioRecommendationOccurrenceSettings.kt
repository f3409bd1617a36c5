/*
 * Holds the GraphQL object type descriptor for UserAudioRecommendationOccurrenceSettings, built
 * from its name only.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType


abstract class UserAudioRecommendationOccurrenceSettings {
  companion object {
    val userAudioRecommendationOccurrenceSettings = ObjectType.Builder("UserAudioRecommendationOccurrenceSettings")
        .build()
  }
}
