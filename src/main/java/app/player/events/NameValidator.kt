/*
 * Accepts a name only when it has at least two characters.
 */
package app.player.events

import app.textfield.FieldValidator

class NameValidator : FieldValidator {
    override fun validate(value: String): Boolean {
        return value.length > 1
    }

    companion object
}
