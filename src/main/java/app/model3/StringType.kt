package app.model3

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The String scalar type, mapped to kotlin.String.
 */
public abstract class StringType {
  public companion object {
    /**
     * mapTo is a fully qualified type name given as a string, not a class reference.
     */
    public val type: CustomScalarType = CustomScalarType(
      name = "String",
      className = "kotlin.String"
    )
  }
}
