package app.model3

import graphql.ObjectType

@Suppress("UNUSED_PARAMETER", "unused")
abstract class UserSubscriptionPlanFreeTrailSchema {
  companion object {
    /**
     * The builder string is the GraphQL type name, spelled as given.
     */
    val schema: ObjectType = ObjectType.ObjectTypeBuilder("UserSubscriptionPlanFreeTrail")
      .build()
  }
}
