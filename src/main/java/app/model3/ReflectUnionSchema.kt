/*
 * Declares the ReflectUnion union type over seven member types, ranging from the yearly
 * listening-time and top-podcast types through to CreatorGreeting and Outro.
 */
package app.model3

import com.apollographql.apollo3.api.UnionType

@Suppress("UNUSED_PARAMETER", "unused")
abstract class ReflectUnionSchema {
  companion object {
    val schema: UnionType = UnionType("ReflectUnion",
      YearlyPodcastListeningTime.schema,
      YearlyAudiobookListeningTime.schema,
      TopPodcasts.schema,
      FinishedAudiobooks.finishedAudiobooks,
      TopListenerAchievement.schema,
      CreatorGreetingSchema.schema,
      OutroSchema.schema
    )
  }
}
