/*
 * Declares the ContextResourceUnion union type over PodcastSchemaType.type, AudiobookSchema.schema
 * and PodcastEpisodeType.type.
 */
package app.model3

import com.apollographql.apollo3.api.UnionType

@Suppress("UNUSED_PARAMETER", "unused")
abstract class ContextResourceUnionSchema {
  companion object {
    val schema: UnionType = UnionType("ContextResourceUnion",
      PodcastSchemaType.type,
      AudiobookSchema.schema,
      PodcastEpisodeType.type
    )
  }
}
