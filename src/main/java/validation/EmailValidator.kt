package validation

import app.textfield.FieldValidator

/**
 * Accepts an e-mail address of the form local-part@domain.tld, without spaces.
 */
class EmailValidator : FieldValidator {
    override fun validate(value: String): Boolean = EMAIL.matches(value.trim())

    private companion object {
        val EMAIL = Regex("[A-Za-z0-9._%+'-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}")
    }
}
