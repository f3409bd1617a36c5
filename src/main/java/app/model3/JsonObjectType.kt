/*
 * Declares the custom scalar JSONObject, whose values are typed as kotlin.Any on the Kotlin side.
 */
package app.model3

import com.apollographql.apollo3.api.CustomScalarType

public abstract class JsonObjectType {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      name = "JSONObject",
      className = "kotlin.Any"
    )
  }
}
