/*
 * Declares the DateTime custom scalar and gives java.time.Instant as its Kotlin class name.
 */
package app.model3

import com.apollographql.apollo3.api.CustomScalarType

@Suppress("UNUSED_PARAMETER", "unused")
abstract class DateTimeSchema {
  companion object {
    val schema: CustomScalarType = CustomScalarType("DateTime", "java.time.Instant")
  }
}
