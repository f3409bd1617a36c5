package app.model3

import graphql.ObjectType

@Suppress("UNUSED_PARAMETER", "unused")
abstract class UserSubscriptionPlanFreeSchema {
  companion object {
    /**
     * The builder receives only the type name, which identifies this schema.
     */
    val schema: ObjectType = ObjectType.ObjectTypeBuilder("UserSubscriptionPlanFree")
      .build()
  }
}
