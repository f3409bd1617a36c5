package app.model3

import f9.x_2

abstract class FloatType {
  companion object {
    /**
     * Pairs the name "Float" with the fully qualified Kotlin class kotlin.Float.
     */
    val floatType = x_2("Float", "kotlin.Float")
  }
}
