package app.model3

import graphql.ObjectType

@Suppress("UNUSED_PARAMETER", "unused")
abstract class UserVerificationOutputSchema {
  companion object {
    /**
     * The string passed in is the GraphQL type name for this schema.
     */
    val schema: ObjectType = ObjectType.ObjectTypeBuilder("UserVerificationOutput")
      .build()
  }
}
