/*
 * SelectItem modal event carrying an amount; callers must supply onClose.
 */
package app.modals.events

import android.os.Bundle

class SelectItemShare(
    val amount: Double,
    onClose: (Bundle) -> Unit
): BaseModal(onClose) {
    override val type: String = "SelectItem"
}
