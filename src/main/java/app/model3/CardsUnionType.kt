/*
 * Declares the GraphQL union CardsUnion, whose only listed member is the object referenced as
 * PersonalisedDiscoveryContentCard.schema.
 */
package app.model3

import com.apollographql.apollo3.api.UnionType

public abstract class CardsUnionType {
  public companion object {
    public val type: UnionType = UnionType(
      name = "CardsUnion",
      PersonalisedDiscoveryContentCard.schema
    )
  }
}
