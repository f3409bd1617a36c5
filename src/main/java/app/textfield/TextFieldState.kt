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

    /** A field that starts empty and so not yet valid, such as the sign-up name. */
    fun initialState(): TextFieldState = INVALID
  }

  /** The name the profile onboarding interactor gives the error type. */
  typealias Validity = ErrorType

  enum class ErrorType {
    INVALID,
    NONE,
  }
}
