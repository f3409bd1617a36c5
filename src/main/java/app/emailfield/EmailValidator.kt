package app.emailfield

/** The e-mail validator under the package its sign-up field interactors imports. */
typealias EmailValidator = validation.EmailValidator
