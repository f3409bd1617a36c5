/*
 * Exposes, through its companion, an Apollo ObjectType for the CurrentRegionResource GraphQL type.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType

@Suppress("UNUSED_PARAMETER", "unused")
abstract class CurrentRegionResourceSchema {
  companion object {
    val schema: ObjectType = ObjectType.Builder("CurrentRegionResource")
      .build()
  }
}
