package app.model3

import graphql.ObjectType

@Suppress("UNUSED_PARAMETER", "unused")
abstract class PasswordResetSchema {
  companion object {
    /**
     * The builder's string argument is the GraphQL type name used.
     */
    val schema: ObjectType = ObjectType.ObjectTypeBuilder("PasswordReset")
      .build()
  }
}
