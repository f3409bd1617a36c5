package app.authentication.welcome2

import app.authentication.welcome.AuthProvider

/** What the welcome screen reports: a sign-in option picked, a legal link tapped. */
interface AuthenticationWelcomeCallbacks {
    fun onLinkClicked(value: String)

    fun onButtonClicked(type: AuthProvider)
}
