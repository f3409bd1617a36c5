package app.model3

import graphql.ObjectType

@Suppress("UNUSED_PARAMETER", "unused")
abstract class CurrentRegionResourceSchema {
  companion object {
    /**
     * Built from the type name only; the string is the identity.
     */
    val schema: ObjectType = ObjectType.ObjectTypeBuilder("CurrentRegionResource")
      .build()
  }
}
