package app.model3

import f9.x_2

abstract class BooleanType {
  companion object {
    /**
     * Pairs the name "Boolean" with the fully qualified Kotlin class kotlin.Boolean.
     */
    val booleanType = x_2("Boolean", "kotlin.Boolean")
  }
}
