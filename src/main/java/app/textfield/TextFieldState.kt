package app.textfield

data class TextFieldState(
  val value: String = "",
  val errorType: ErrorType = ErrorType.NONE,
) {
  companion object {
    val EMPTY = TextFieldState()
    val default: TextFieldState
      get() = EMPTY
    /**
     * Same empty value as EMPTY; only errorType differs.
     */
    val INVALID = TextFieldState(errorType = ErrorType.INVALID)
  }

  enum class ErrorType {
    INVALID,
    NONE,
  }
}
