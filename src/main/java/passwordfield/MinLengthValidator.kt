/*
 * Accepts only values at least six characters long; empty fails.
 */
package passwordfield

import app.textfield.FieldValidator

class MinLengthValidator: FieldValidator {

    override fun validate(value: String): Boolean {
        return value.length >= 6
    }
}
