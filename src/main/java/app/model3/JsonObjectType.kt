package app.model3

import graphql.ScalarType

public abstract class JsonObjectType {
  public companion object {
    /**
     * Maps to kotlin.Any, so values are untyped and callers must cast them.
     */
    public val type: ScalarType = ScalarType(
      name = "JSONObject",
      mapTo = "kotlin.Any"
    )
  }
}
