package emailauth

/**
 * Navigation out of the e-mail authentication screens.
 */
interface AuthRouter {
    fun goBack()

    fun openForgotPassword(email: String)

    fun navigateWithEmail(email: String) = openForgotPassword(email)

    /** Closes the authentication screen. */
    fun close()

    /** The user is signed in: the authentication screen is left for the app. */
    fun navigateToHome() = close()
}
