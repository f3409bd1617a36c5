/*
 * Checks a field's text; ACCEPT_ALL passes every value, including the empty string.
 */
package app.textfield

interface FieldValidator {
  fun validate(value: String): Boolean

  companion object {
    val ACCEPT_ALL = object : FieldValidator {
      override fun validate(value: String): Boolean = true
    }
  }
}
