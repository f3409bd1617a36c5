/*
 * Declares the GraphQL union CardAssetsUnion, whose possible members are the CardImageAsset and
 * CardVideoAsset object types.
 */
package app.model3

import com.apollographql.apollo3.api.UnionType

public abstract class CardAssetsUnionType {
  public companion object {
    public val type: UnionType = UnionType(
      name = "CardAssetsUnion",
      CardImageAssetType.type,
      CardVideoAssetType.type
    )
  }
}
