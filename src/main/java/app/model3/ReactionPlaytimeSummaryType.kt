/*
 * Holds the schema descriptor for the GraphQL object type ReactionPlaytimeSummary, built from its
 * name alone.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType

public abstract class ReactionPlaytimeSummaryType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ReactionPlaytimeSummary").build()
  }
}
