/*
 * User intents the welcome screen emits, one subtype per action.
 */
package app.authentication.welcome

sealed class WelcomeAction {
    data class Authenticate(val type: AuthProvider) : WelcomeAction()
    data class OpenLink(val link: String) : WelcomeAction()
    object Dismiss : WelcomeAction()
}
