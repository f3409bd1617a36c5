package app.model3

import graphql.ObjectType

@Suppress("UNUSED_PARAMETER", "unused")
abstract class AudioRecommendationSchema {
  companion object {
    /**
     * This name string is what identifies the type in the schema.
     */
    val schema: ObjectType = ObjectType.ObjectTypeBuilder("AudioRecommendation")
      .build()
  }
}
