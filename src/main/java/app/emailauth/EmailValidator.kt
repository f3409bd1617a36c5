package app.emailauth

/** A screen of the e-mail flow that tells whether the flow has gone past its e-mail step. */
interface EmailValidator {
    val isValid: Boolean
}
