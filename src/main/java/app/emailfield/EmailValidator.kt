package app.emailfield

/** The e-mail field validator, under the package the sign-up fields import it from. */
typealias EmailValidator = validation.EmailValidator
