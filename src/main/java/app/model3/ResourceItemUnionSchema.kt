/*
 * Declares the ResourceItemUnion union type over the same three members as ContextResourceUnion,
 * passed in the same order.
 */
package app.model3

import com.apollographql.apollo3.api.UnionType

@Suppress("UNUSED_PARAMETER", "unused")
abstract class ResourceItemUnionSchema {
  companion object {
    val schema: UnionType = UnionType("ResourceItemUnion",
      PodcastSchemaType.type,
      AudiobookSchema.schema,
      PodcastEpisodeType.type
    )
  }
}
