package app.model3

import graphql.ObjectType

public abstract class ReactionPlaytimeSummaryType {
  public companion object {
    /**
     * Declared by name only, with no fields; it is separate from ReactionPlaytime.
     */
    public val type: ObjectType = ObjectType.Builder("ReactionPlaytimeSummary").build()
  }
}
