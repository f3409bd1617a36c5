package app.model3

import graphql.ObjectType

@Suppress("UNUSED_PARAMETER", "unused")
abstract class CreatorGreetingSchema {
  companion object {
    /**
     * Referenced by ReflectUnionSchema, so renaming the string changes that union.
     */
    val schema: ObjectType = ObjectType.ObjectTypeBuilder("CreatorGreeting")
      .build()
  }
}
