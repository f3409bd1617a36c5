/*
 * Registers the GraphQL Int scalar, mapped to kotlin.Int values.
 */
package app.model3

import com.apollographql.apollo3.api.CustomScalarType


abstract class IntType {
  companion object {
    val intType = CustomScalarType("Int", "kotlin.Int")
  }
}
