/*
 * Registers the GraphQL Boolean scalar as mapping to kotlin.Boolean.
 */
package app.model3

import com.apollographql.apollo3.api.CustomScalarType


abstract class BooleanType {
  companion object {
    val booleanType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
