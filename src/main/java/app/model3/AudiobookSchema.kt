package app.model3

import graphql.ObjectType

@Suppress("UNUSED_PARAMETER", "unused")
abstract class AudiobookSchema {
  companion object {
    /**
     * Referenced by both resource unions; its name string identifies the type.
     */
    val schema: ObjectType = ObjectType.ObjectTypeBuilder("Audiobook")
      .build()
  }
}
