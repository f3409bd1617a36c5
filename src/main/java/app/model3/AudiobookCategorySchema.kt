package app.model3

import graphql.ObjectType

@Suppress("UNUSED_PARAMETER", "unused")
abstract class AudiobookCategorySchema {
  companion object {
    /**
     * Schema identity is this builder string, independent of the Kotlin class.
     */
    val schema: ObjectType = ObjectType.ObjectTypeBuilder("AudiobookCategory")
      .build()
  }
}
