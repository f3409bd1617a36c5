package app.validation

/** The e-mail validator under the package its forgot-password caller imports. */
typealias EmailValidator = validation.EmailValidator
