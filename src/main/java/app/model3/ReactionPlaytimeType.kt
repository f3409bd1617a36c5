package app.model3

import graphql.ObjectType

public abstract class ReactionPlaytimeType {
  public companion object {
    /**
     * Name-only declaration; nothing is set on the builder before build().
     */
    public val type: ObjectType = ObjectType.Builder("ReactionPlaytime").build()
  }
}
