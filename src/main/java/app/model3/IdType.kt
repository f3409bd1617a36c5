/*
 * Registers the GraphQL ID scalar, carried in Kotlin as String.
 */
package app.model3

import com.apollographql.apollo3.api.CustomScalarType


abstract class IdType {
  companion object {
    val idType = CustomScalarType("ID", "kotlin.String")
  }
}
