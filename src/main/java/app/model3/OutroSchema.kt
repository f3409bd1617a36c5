package app.model3

import graphql.ObjectType

@Suppress("UNUSED_PARAMETER", "unused")
abstract class OutroSchema {
  companion object {
    /**
     * The name passed to the builder is the GraphQL type name.
     */
    val schema: ObjectType = ObjectType.ObjectTypeBuilder("Outro")
      .build()
  }
}
