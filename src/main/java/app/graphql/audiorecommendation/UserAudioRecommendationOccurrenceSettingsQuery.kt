package app.graphql.audiorecommendation

import app.model3.Query as ModelQuery
import f9.b_2
import f9.d_2
import f9.n_2
import f9.q0_2
import f9.w_2
import j9.g_2
import podcast.recommendations.adapter.OccurrenceSettingsAdapter
import podcast.recommendations.selections.OccurrenceSettingsSelections

/**
 * Operation with no variables, whose response is read into Data through OccurrenceSettingsAdapter.
 */
class UserAudioRecommendationOccurrenceSettingsQuery : q0_2<UserAudioRecommendationOccurrenceSettingsQuery.Data> {
   data class Data(
      @get:JvmName("usersAudioRecommendationOccurrenceSettings")
      val usersAudioRecommendationOccurrenceSettings: UsersAudioRecommendationOccurrenceSettings
   ) : q0_2.a_2

   data class UsersAudioRecommendationOccurrenceSettings(
      @get:JvmName("occurAfterNumberOfEpisodes")
      val occurAfterNumberOfEpisodes: Int,
      @get:JvmName("reoccurrenceAfterDays")
      val reoccurrenceAfterDays: Int
   )

   // Response adapter for Data
   override fun a(): b_2<Data> = d_2.d(OccurrenceSettingsAdapter)

   // Operation document
   override fun c(): String = QueryDocument.text();

   /**
    * Fixed operation identifier, returned as-is alongside the document text from QueryDocument.
    */
   override fun id(): String = "3e20ec73edf475db585bf11ab88735b7aa86cd9f4cdeb63acdc1ef99906b85f3"

   override fun name(): String = "UserAudioRecommendationOccurrenceSettingsQuery"

   // Writes the operation variables; this query has none
   override fun b(writer: g_2, customScalarAdapters: w_2) {
   }

   // Root field of the response
   override fun d(): n_2 = n_2.a_2("data", ModelQuery.type).e(OccurrenceSettingsSelections.root).c()

   /**
    * Two instances are always equal, since the query has no variables and so no state of its own.
    */
   override fun equals(other: Any?): Boolean = other != null && other::class.java == this::class.java

   override fun hashCode(): Int = this::class.hashCode()

   companion object QueryDocument {
     // Field names and nesting here must match Data and
     // UsersAudioRecommendationOccurrenceSettings.
     fun text(): String = "query UserAudioRecommendationOccurrenceSettingsQuery { usersAudioRecommendationOccurrenceSettings { occurAfterNumberOfEpisodes reoccurrenceAfterDays } }"
   }
}
