package app.model3

import graphql.ScalarType

@Suppress("UNUSED_PARAMETER", "unused")
abstract class DateTimeSchema {
  companion object {
    /**
     * The second argument names the Kotlin type used for DateTime values.
     */
    val schema: ScalarType = ScalarType("DateTime", "java.time.Instant")
  }
}
