/*
 * Holds the welcome screen's cover images, links, offered sign-in options and the provider
 * currently loading, with one shared empty instance that has no cover images.
 */
package app.authentication.welcome

import app.authentication.welcome2.AnimatedCoverImage

import app.authentication.welcome2.SignInOption

data class AuthenticationWelcomeState(
    val coverImages: List<AnimatedCoverImage>,
    val links: List<String> = emptyList(),
    val availableAuthentications: List<SignInOption> = defaultAuthentications,
    val loadingAuthentication: AuthProvider = AuthProvider.NONE,
) {

    companion object {
        /**
         * Declared before EMPTY so it is already set when EMPTY's constructor reads it as the
         * default sign-in list.
         */
        private val defaultAuthentications = listOf(SignInOption.GoogleOption, SignInOption.FacebookOption, SignInOption.EmailOption)
        val EMPTY = AuthenticationWelcomeState(listOf())
        val empty: AuthenticationWelcomeState
            get() = EMPTY
    }
}

typealias WelcomeState = AuthenticationWelcomeState
