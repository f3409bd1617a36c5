/*
 * Registers the GraphQL Float scalar, mapped to kotlin.Float values.
 */
package app.model3

import com.apollographql.apollo3.api.CustomScalarType


abstract class FloatType {
  companion object {
    val floatType = CustomScalarType("Float", "kotlin.Float")
  }
}
