package app.model3

import graphql.ObjectType

@Suppress("UNUSED_PARAMETER", "unused")
abstract class RegionConfigSchema {
  companion object {
    /**
     * Built from the type name alone; the string defines the GraphQL type.
     */
    val schema: ObjectType = ObjectType.ObjectTypeBuilder("RegionConfig")
      .build()
  }
}
