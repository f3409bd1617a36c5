/*
 * Exposes, through its companion, an Apollo ObjectType for the GraphQL type
 * AndroidRegionConfiguration.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType

@Suppress("UNUSED_PARAMETER", "unused")
abstract class AndroidRegionConfigurationSchema {
  companion object {
    val schema: ObjectType = ObjectType.Builder("AndroidRegionConfiguration")
      .build()
  }
}
