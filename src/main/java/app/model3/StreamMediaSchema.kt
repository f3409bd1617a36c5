package app.model3

import graphql.ObjectType

@Suppress("UNUSED_PARAMETER", "unused")
abstract class StreamMediaSchema {
  companion object {
    /**
     * Built from the type name only; that string identifies the type.
     */
    val schema: ObjectType = ObjectType.ObjectTypeBuilder("StreamMedia")
      .build()
  }
}
