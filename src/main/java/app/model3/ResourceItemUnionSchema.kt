package app.model3

import graphql.UnionType

@Suppress("UNUSED_PARAMETER", "unused")
abstract class ResourceItemUnionSchema {
  companion object {
    /**
     * Shares its member list with ContextResourceUnion but is a distinct type.
     */
    val schema: UnionType = UnionType("ResourceItemUnion",
      PlaylistItemVariant.schema,
      AudiobookSchema.schema,
      SharedItemVariant.schema
    )
  }
}
