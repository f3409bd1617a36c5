/*
 * Defines an Apollo GraphQL query with no variables that fetches the user's audio recommendation
 * occurrence settings, which are two integer fields. Apollo sends the text from document() and
 * parses the response into Data through OccurrenceSettingsAdapter. rootField() describes the same
 * selection using OccurrenceSettingsSelections.
 */
package app.graphql.audiorecommendation

import app.model3.Query as ModelQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import podcast.recommendations.adapter.OccurrenceSettingsAdapter
import podcast.recommendations.selections.OccurrenceSettingsSelections

class UserAudioRecommendationOccurrenceSettingsQuery : Query<UserAudioRecommendationOccurrenceSettingsQuery.Data> {
   data class Data(
      @get:JvmName("usersAudioRecommendationOccurrenceSettings")
      val usersAudioRecommendationOccurrenceSettings: UsersAudioRecommendationOccurrenceSettings
   ) : Query.Data

   /**
    * Both counts are non-null Ints, one for each scalar field selected in the document text.
    */
   data class UsersAudioRecommendationOccurrenceSettings(
      @get:JvmName("occurAfterNumberOfEpisodes")
      val occurAfterNumberOfEpisodes: Int,
      @get:JvmName("reoccurrenceAfterDays")
      val reoccurrenceAfterDays: Int
   )

   // Response adapter for Data
   override fun adapter(): Adapter<Data> = OccurrenceSettingsAdapter.obj()

   // Operation document
   override fun document(): String = QueryDocument.text();

   override fun id(): String = "3e20ec73edf475db585bf11ab88735b7aa86cd9f4cdeb63acdc1ef99906b85f3"

   override fun name(): String = "UserAudioRecommendationOccurrenceSettingsQuery"

   // Writes the operation variables; this query has none
   override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
   }

   // Root field of the response
   override fun rootField(): CompiledField = CompiledField.Builder("data", ModelQuery.query).selections(OccurrenceSettingsSelections.root).build()

   /**
    * With no variables, every instance describes the same operation, so any two instances are
    * equal, and hashCode uses only the class to stay consistent with that.
    */
   override fun equals(other: Any?): Boolean = other != null && other::class.java == this::class.java

   override fun hashCode(): Int = this::class.hashCode()

   companion object QueryDocument {
     // The selected field names line up with the properties of
     // UsersAudioRecommendationOccurrenceSettings; changing one side alone leaves the two out of
     // step.
     fun text(): String = "query UserAudioRecommendationOccurrenceSettingsQuery { usersAudioRecommendationOccurrenceSettings { occurAfterNumberOfEpisodes reoccurrenceAfterDays } }"
   }
}
