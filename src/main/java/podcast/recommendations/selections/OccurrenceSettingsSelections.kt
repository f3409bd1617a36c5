/*
 * Holds the compiled selection tree that Apollo matches against the query's response: one non-null
 * root object with two non-null integer fields.
 */
package podcast.recommendations.selections

import app.model3.IntType
import app.model3.UserAudioRecommendationOccurrenceSettings
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * Selections of UserAudioRecommendationOccurrenceSettingsQuery: both settings are non-null Ints.
 */
object OccurrenceSettingsSelections {
  /**
   * notNull mirrors the schema's Int!; these names must match the query's field names exactly.
   */
  private val settingsFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("occurAfterNumberOfEpisodes", IntType.intType.notNull()).build(),
    CompiledField.Builder("reoccurrenceAfterDays", IntType.intType.notNull()).build(),
  )

  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("usersAudioRecommendationOccurrenceSettings",
      UserAudioRecommendationOccurrenceSettings.userAudioRecommendationOccurrenceSettings.notNull())
      .selections(settingsFields)
      .build(),
  )
}
