package app.model3

import graphql.UnionType

@Suppress("UNUSED_PARAMETER", "unused")
abstract class ContextResourceUnionSchema {
  companion object {
    /**
     * Same members as ResourceItemUnion, but a separate list kept independently.
     */
    val schema: UnionType = UnionType("ContextResourceUnion",
      PlaylistItemVariant.schema,
      AudiobookSchema.schema,
      SharedItemVariant.schema
    )
  }
}
