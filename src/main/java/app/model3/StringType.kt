package app.model3

import graphql.ScalarType

/**
 * The String scalar type, mapped to kotlin.String.
 */
public abstract class StringType {
  public companion object {
    /**
     * mapTo is a fully qualified type name given as a string, not a class reference.
     */
    public val type: ScalarType = ScalarType(
      name = "String",
      mapTo = "kotlin.String"
    )
  }
}
