package app.model3

import f9.x_2

abstract class IntType {
  companion object {
    /**
     * Pairs the name "Int" with the fully qualified Kotlin class kotlin.Int.
     */
    val intType = x_2("Int", "kotlin.Int")
  }
}
