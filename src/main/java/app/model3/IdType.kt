package app.model3

import f9.x_2

abstract class IdType {
  companion object {
    /**
     * The name "ID" is paired with kotlin.String, not with a numeric Kotlin type.
     */
    val idType = x_2("ID", "kotlin.String")
  }
}
