package app.model3

import graphql.ObjectType

@Suppress("UNUSED_PARAMETER", "unused")
abstract class AndroidRegionConfigurationSchema {
  companion object {
    /**
     * GraphQL identity comes from this name string, not the Kotlin class.
     */
    val schema: ObjectType = ObjectType.ObjectTypeBuilder("AndroidRegionConfiguration")
      .build()
  }
}
