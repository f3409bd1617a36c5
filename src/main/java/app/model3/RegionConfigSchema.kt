/*
 * Exposes, through its companion, an Apollo ObjectType for the RegionConfig GraphQL type.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType

@Suppress("UNUSED_PARAMETER", "unused")
abstract class RegionConfigSchema {
  companion object {
    val schema: ObjectType = ObjectType.Builder("RegionConfig")
      .build()
  }
}
